/*
 * Lifecycle whose state is fixed at RESUMED, with one shared instance and one shared owner. Adding
 * an observer replays three callbacks to it at once, and removing one does nothing.
 */
package unnamed;

public final class GlobalLifecycle extends LifecycleBase {
    public static final GlobalLifecycle instance = new GlobalLifecycle();
    public static final GlobalOwner observer = new GlobalOwner();

    @Override
    public final void addObserver(LifecycleListener lifecycleListener) {
        // Only DefaultLifecycleObserver implementations are accepted; any other listener throws
        // IllegalArgumentException.
        if (!(lifecycleListener instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((lifecycleListener + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) lifecycleListener;
        // The three calls run immediately, in this order, each with the shared owner; the listener
        // is not stored.
        defaultLifecycleObserver.C(observer);
        defaultLifecycleObserver.f(observer);
        defaultLifecycleObserver.u(observer);
    }

    @Override
    public final LifecycleState getState() {
        return LifecycleState.RESUMED;
    }

    @Override
    public final void removeObserver(LifecycleListener lifecycleListener) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
