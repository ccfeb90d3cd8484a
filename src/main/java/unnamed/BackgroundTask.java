package unnamed;

/**
 * A task as the callers that only start it and listen for its end see it; ImageLoadTask is the
 * task base that does the work.
 */
public abstract class BackgroundTask {
    /** Dispatched with an AsyncResponseCall (target = this task) when the task finishes. */
    public final EventDispatcher onFinishSignal = new EventDispatcher(false);

    public abstract void setOnFinishCallbackFun(Object callback);

    public abstract void start();
}
