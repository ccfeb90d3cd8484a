package unnamed;

/** Marker values of the copied coroutine code. */
public final class Markers {
    /** A DispatchedContinuation's state while another thread has claimed it. */
    public static final Object CLAIMED = new Object();

    /** Compose's Composer.Empty: a slot that holds nothing yet (ComposerImpl.rememberedValue). */
    public static final Marker EMPTY = new Marker(0);

    private Markers() {
    }
}
