package unnamed;

/** The app's window: its mode, and the events telling a mode or safe-inset change. */
public class AppWindow extends SceneApp {
    public WindowMode windowMode = WindowMode.REGULAR;
    public final EventDispatcher windowModeEvents = new EventDispatcher(false);
    public final EventDispatcher safeInsetsEvents = new EventDispatcher(false);
}
