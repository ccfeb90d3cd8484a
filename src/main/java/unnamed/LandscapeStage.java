package unnamed;

/** Stage a landscape is shown on: its stage model with the settings parts read. */
public class LandscapeStage {
    public final StageModel stageModel;
    /** The landscape as the stage runs it (LandscapeHost.requireStage makes it). */
    public LandscapeStageNode node;

    public LandscapeStage(StageModel stageModel) {
        this.stageModel = stageModel;
    }

    /** The stage's camera (TaskSwitch case 19). */
    public final SceneCamera camera = new SceneCamera();

    public final SceneCamera getCamera() {
        return camera;
    }

    /** The landscape the stage shows; onStageChange tells when it changes. */
    public LandscapeHost landscape;
    public final EventDispatcher onStageChange = new EventDispatcher();
    public final Config config = new Config();
    /** The photo parallax's layer is ready to move. */
    public boolean parallaxReady;
    public boolean play = true;

    public final void setLandscape(LandscapeHost landscape) {
        this.landscape = landscape;
        onStageChange.dispatch(this);
    }

    public final void setPlay(boolean play) {
        this.play = play;
        if (landscape != null) {
            landscape.setPlay(play);
        }
    }

    /** The stage runs on the main thread's queue. */
    public final ThreadController getThreadController() {
        return ThreadControllerHolder.getMain();
    }

    public static final class Config {
        public boolean parallaxEnabled;
    }
}
