package unnamed;

/** Stage a landscape is shown on: its stage model with the settings parts read. */
public class LandscapeStage {
    public final StageModel stageModel;
    /** The landscape as the stage runs it (LandscapeHost.requireStage makes it). */
    public LandscapeStageNode node;

    public LandscapeStage(StageModel stageModel) {
        this.stageModel = stageModel;
    }
}
