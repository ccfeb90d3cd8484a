package unnamed;

/** Marker values of the copied coroutine code. */
public final class Markers {
    /** A DispatchedContinuation's state while another thread has claimed it. */
    public static final Object CLAIMED = new Object();

    private Markers() {
    }
}
