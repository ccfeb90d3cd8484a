package unnamed;

/** Model of the stage a landscape is shown on: the stage settings its parts read. */
public final class StageModel {
    public final StageSettings settings;

    public StageModel(StageSettings settings) {
        this.settings = settings;
    }
}
