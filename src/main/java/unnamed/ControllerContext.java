package unnamed;

/** What the controllers of a host share: the main-thread task queue and the frame ticks. */
public final class ControllerContext {
    public final MainTaskQueue queue;
    /** Dispatches once a frame. */
    public final EventDispatcher onFrame;

    public ControllerContext(MainTaskQueue queue, EventDispatcher onFrame) {
        this.queue = queue;
        this.onFrame = onFrame;
    }

    /** The app's: the main thread's queue and the main loop's ticks. */
    public ControllerContext() {
        this(new MainTaskQueue(), MainLoop.getInstance().onTick);
    }

    public MainTaskQueue getQueue() {
        return queue;
    }
}
