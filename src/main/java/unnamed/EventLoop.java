package unnamed;

/** An event loop running delayed tasks; {@code completed} is 1 once it takes no more. */
public class EventLoop {
    public static final long COMPLETED_OFFSET = UnsafeAccess.offsetOf(EventLoop.class, "completed");

    private volatile int completed;
}
