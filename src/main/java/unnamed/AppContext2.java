package unnamed;

/**
 * The scene side of a landscape screen: its renderer and thread controller, the forecast panel's
 * view on the stage, and the screen's environment (its density).
 */
public class AppContext2 {
    public Renderer renderer;
    public ThreadController threadController;
    public DisplayObject panelView;
    public final SceneEnvironment environment = new SceneEnvironment();

    public Renderer getRenderer() {
        return renderer;
    }

    public ThreadController getThreadController() {
        return threadController;
    }

    public SceneEnvironment getEnvironment() {
        return environment;
    }

    /** Redraws the screen after its content changed. */
    public void refresh() {
        renderer.invalidate();
    }

    /** The screen's density (display pixels per dp). */
    public static final class SceneEnvironment {
        public final ObservableValue<Float> density = new ObservableValue<>(1f);

        public ObservableValue<Float> getDensity() {
            return density;
        }
    }
}
