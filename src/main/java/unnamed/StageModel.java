package unnamed;

/** Model of the stage a landscape is shown on: the stage settings its parts read. */
public final class StageModel {
    public final StageSettings settings;
    public final Config config = new Config();
    /** The sky of the landscape on this stage (its view's, set by LandscapeHost.getStageModel). */
    public SkyModel sky;

    /** What the stage is set to do; animationsEnabled off keeps actors still. */
    public static final class Config {
        public boolean animationsEnabled = true;
    }

    public final SkyModel getSkyModel() {
        return sky;
    }

    public final SkyModel getSky() {
        return sky;
    }

    public StageModel(StageSettings settings) {
        this.settings = settings;
    }
}
