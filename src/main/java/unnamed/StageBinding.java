package unnamed;

/** A stage, handed to work that needs its renderer. */
public class StageBinding {
    public final Stage stage;

    public StageBinding(Stage stage) {
        this.stage = stage;
    }
}
