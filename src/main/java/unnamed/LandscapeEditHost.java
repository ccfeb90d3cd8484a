package unnamed;

/** The host of the landscape editor: its coroutine scope and screen navigator (DeferredTask kind 6). */
public class LandscapeEditHost {
    public final Object scope;
    public final ScreenNavigator navigator = new ScreenNavigator();
    /** The orientation that HostAction kind 1 opened for editing. */
    public int editedOrientation = -1;

    public LandscapeEditHost(Object scope) {
        this.scope = scope;
    }

    public final Object getScope() {
        return scope;
    }

    public final ScreenNavigator getNavigator() {
        return navigator;
    }
}
