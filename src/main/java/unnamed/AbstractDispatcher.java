/*
 * Abstract base for dispatchers that share a lock object and define hooks for attach, detach,
 * release, request creation and event delivery.
 */
package unnamed;

public abstract class AbstractDispatcher {
    public final Object monitor;

    public AbstractDispatcher(Object monitor) {
        this.monitor = monitor;
    }

    /**
     * Without an argument each instance gets its own private monitor.
     */
    public AbstractDispatcher() {
        this(new Object());
    }

    public abstract void onAttach(Target dispatchHost);

    public abstract void onDetach();

    public abstract void onRelease();

    public abstract ActionHandler createRequest(Target dispatchHost);

    public abstract void onEvent(TargetNode dispatchEvent);

}
