package unnamed;

/**
 * The scene side of a landscape screen: its renderer and thread controller, the forecast panel's
 * view on the stage, and the screen's environment (its density).
 */
public class LandscapeScreenContext extends Screen {
    public Renderer renderer;
    public ThreadController threadController;
    public DisplayObject panelView;
    public final SceneRoot scene = new SceneRoot();
    public final SceneEnvironment environment = new SceneEnvironment();
    public final AppWindow app = new AppWindow();
    public final AppHostContext context = new AppHostContext();
    public final UiSchemes themes = new UiSchemes();
    public Object frame = new SceneHolder();
    public ScreenBase screen;

    /** The app-wide context (the moment model and its controller). */
    public AppContext appContext;

    /** What the screen is made with; its controller keeps the time bar's timeline. */
    public AppHostContext getHost() {
        return context;
    }

    public AppHostContext getContext() {
        return context;
    }

    public UiSchemes getThemes() {
        return themes;
    }

    public Object getFrame() {
        return frame;
    }

    public ScreenBase getScreen() {
        return screen;
    }
    /** The app as the screen's state: its context is the screen context (the app's world). */
    public SceneApp getState() {
        return app;
    }

    public SceneApp getCore() {
        return app;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public SceneRoot getScene() {
        return scene;
    }

    public ThreadController getThread() {
        return renderer.getThreadController();
    }

    public SceneEnvironment getEnvironment() {
        return environment;
    }

    /** The state the screen's landscape is drawn from. */
    public ScreenState state = new ScreenState();

    public Object get() {
        return state;
    }

    /** Loads the screen's content again, then redraws it. */
    public void reload() {
        refresh();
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
