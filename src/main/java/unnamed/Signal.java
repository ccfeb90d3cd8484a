package unnamed;

/**
 * Signal of the plain kind (constructed with a flag, always false); emit() dispatches a null event.
 */
public class Signal extends EventDispatcher {
    /** The state the signal tells of, for signals that keep one (a ready flag). */
    public Object value = false;

    /** Tells the listeners that the lock this signal stands for is released. */
    public final void release() {
        dispatch(null);
    }

    public Signal(boolean flag) {
        super(flag);
    }
}
