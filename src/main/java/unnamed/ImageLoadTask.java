package unnamed;

import rs.core.RsError;

/**
 * Task base (the callers name it ImageLoadTask; loaders, composite queues and one-shot jobs all
 * extend it). start() runs doInit() and doStart(); the work ends with done() (success),
 * errorFinish(error) or cancel(). Finishing runs doFinish(event), then the finish callback and
 * onFinishSignal with an AsyncResponseCall whose target is the task, then doAfterFinish(). A task
 * belongs to the thread controller of the thread it was made on; retry() starts a failed task
 * again, dispose() drops it and its listeners.
 */
public abstract class ImageLoadTask extends BackgroundTask {
    private String name;
    private final ThreadController threadController;

    /** Dispatched with an AsyncResponseCall (target = this task) when the task starts. */
    public final EventDispatcher onStartSignal = new EventDispatcher(false);
    /** Dispatched with an AsyncResponseCall (target = this task) when the task is cancelled. */
    public final EventDispatcher onCancelSignal = new EventDispatcher(false);
    /** Called with the finish event before the onFinishSignal listeners. */
    public Object onFinishCallback;

    /** Where the task was made, for error reports. */
    public String constructionStack;
    public boolean userCanRetryAfterError;

    private boolean started;
    private boolean running;
    private boolean finished;
    private boolean cancelled;
    private boolean disposed;
    private RsError error;
    private AsyncResponseCall errorEvent;
    private long units;
    private long totalUnits;

    public ImageLoadTask() {
        ThreadController current = ThreadControllerHolder.current();
        this.threadController = current != null ? current : ThreadControllerHolder.getMain();
        java.io.StringWriter stack = new java.io.StringWriter();
        new Throwable().printStackTrace(new java.io.PrintWriter(stack));
        this.constructionStack = stack.toString();
    }

    public final ThreadController getThreadController() {
        return threadController;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final boolean hasName() {
        return name != null;
    }

    public final boolean getUserCanRetryAfterError() {
        return userCanRetryAfterError;
    }

    public final void setUserCanRetryAfterError(boolean value) {
        userCanRetryAfterError = value;
    }

    public final String getConstructionStack() {
        return constructionStack;
    }

    public final boolean isStarted() {
        return started;
    }

    public final boolean isRunning() {
        return running;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final boolean isDisposed() {
        return disposed;
    }

    /** Finished without error and without being cancelled. */
    public final boolean isSuccess() {
        return finished && !cancelled && error == null;
    }

    public final RsError getError() {
        return error;
    }

    /** The finish event of an error finish, else null. */
    public final AsyncResponseCall getErrorEvent() {
        return errorEvent;
    }

    public final long getUnits() {
        return units;
    }

    public final long getTotalUnits() {
        return totalUnits;
    }

    /** Sets the progress; ignored once the task has finished. */
    public final void progress(long units, long totalUnits) {
        if (finished) {
            return;
        }
        this.units = units;
        this.totalUnits = totalUnits;
    }

    public final void setOnFinishCallbackFun(Object callback) {
        this.onFinishCallback = callback;
    }

    /** Starts the task; does nothing while it runs. A finished task starts afresh. */
    public final void start() {
        if (disposed) {
            throw new IllegalStateException("ImageLoadTask.start(), task disposed, name=" + name);
        }
        if (running) {
            return;
        }
        started = true;
        running = true;
        finished = false;
        cancelled = false;
        error = null;
        errorEvent = null;
        onStartSignal.dispatch(createEvent("onStart"));
        doInit();
        if (running) {
            doStart();
        }
    }

    /** Finishes the task with success. */
    public final void done() {
        finish();
    }

    /** Ends the work: with success unless an error was set or the task was cancelled. */
    public final void finish() {
        if (!running) {
            return;
        }
        running = false;
        finished = true;
        AsyncResponseCall event = createEvent("onFinish");
        if (error != null) {
            errorEvent = event;
        }
        doFinish(event);
        Object callback = onFinishCallback;
        if (callback != null) {
            ListenerCalls.notify(callback, event);
        }
        onFinishSignal.dispatch(event);
        doAfterFinish();
    }

    /** Finishes the task with error. */
    public final void errorFinish(RsError error) {
        if (!running) {
            return;
        }
        this.error = error;
        finish();
    }

    /** Stops a running task: doCancel(), onCancelSignal, then it finishes as cancelled. */
    public final void cancel() {
        if (!running || cancelled) {
            return;
        }
        cancelled = true;
        doCancel();
        onCancelSignal.dispatch(createEvent("onCancel"));
        finish();
    }

    /** Starts a finished task again (manual: asked for by the user). */
    public final void retry(boolean manual) {
        if (running) {
            return;
        }
        doRetry(manual);
        start();
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        if (running) {
            cancel();
        }
        disposed = true;
        onStartSignal.removeAll();
        onFinishSignal.removeAll();
        onCancelSignal.removeAll();
        onFinishCallback = null;
        doDispose();
    }

    /** First step of start(); may already finish the task. */
    public void doInit() {
    }

    /** The work; it ends with done(), errorFinish() or cancel(), now or later. */
    public void doStart() {
    }

    public void doFinish(AsyncResponseCall event) {
    }

    public void doAfterFinish() {
    }

    public void doCancel() {
    }

    public void doRetry(boolean manual) {
    }

    public void doDispose() {
    }

    private AsyncResponseCall createEvent(String type) {
        AsyncResponseCall event = new AsyncResponseCall(type);
        event.setTarget(this);
        return event;
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
