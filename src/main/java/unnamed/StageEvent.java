package unnamed;

/**
 * Event of a stage signal; stage is the stage that sent it.
 */
public class StageEvent {
    public final Stage stage;

    public StageEvent(Stage stage) {
        this.stage = stage;
    }
}
