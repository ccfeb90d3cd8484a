package unnamed;

/** Stage a landscape is shown on: its stage model with the settings parts read. */
public class LandscapeStage {
    public final StageModel stageModel;

    public LandscapeStage(StageModel stageModel) {
        this.stageModel = stageModel;
    }
}
