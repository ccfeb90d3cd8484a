package unnamed;

/**
 * The developer's clock shift: the landscape shows the time {@code offset} milliseconds away from
 * now (a weather shot sets it to the shot's moment), and {@code onChange} tells the time models
 * when it moves.
 */
public final class DebugClock {

    /** Milliseconds added to the system clock; 0 shows the real time. */
    public static long offset;

    /** Dispatched after {@link #offset} changes. */
    public static final Signal onChange = new Signal(false);

    private DebugClock() {
    }

    /** The shifted current time. */
    public static long now() {
        return System.currentTimeMillis() + offset;
    }
}
