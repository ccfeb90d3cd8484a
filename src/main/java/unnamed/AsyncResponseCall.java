/*
 * An event that counts outstanding asynchronous responses and runs its completion Runnable once
 * none remain. onResponseFinished lowers pendingCount and reports an IllegalStateException when
 * the count drops below zero. doDispatchComplete runs the completion at dispatch end if nothing is
 * pending; otherwise the last onResponseFinished runs it, provided the call is dispatched. The
 * target is held locally and falls back to the inherited target when null.
 */
package unnamed;

public class AsyncResponseCall extends EventData {

    public boolean dispatched;

    /** Whether the call is done; ThreadDispatch hands it on to another call. */
    public boolean done;

    /**
     * Casts whatever getTarget yields. A target of another type throws ClassCastException, and
     * task.getClass() throws NullPointerException when there is no target at all.
     */
    public ImageLoadTask getDownloadTask() {
        Object task = this.getTarget();
        task.getClass();
        return (ImageLoadTask) task;
    }

    public Object target;

    /** The task whose event this is (as getDownloadTask). */
    public final ImageLoadTask getTask() {
        return getDownloadTask();
    }

    public int pendingCount;
    public int responseCount;
    public int sourceCount;
    public Runnable completion;

    public ResponseHolder responseHolder;

    public boolean cancelled;

    public AsyncResponseCall(String type) {
        super(type);
    }

    public Object getResult() {
        return getTarget();
    }

    /**
     * Runs the completion unconditionally, ignoring pendingCount and the dispatch flag; with a
     * null completion nothing happens.
     */
    public void complete() {
        Runnable completion = this.completion;
        if (completion != null) {
            completion.run();
        }
    }

    public final void onResponseFinished() {
        // Each finished response takes one off the count; e.g. with 2 pending, the second call
        // reaches 0 and, if dispatched, runs the completion.
        pendingCount--;
        if (pendingCount < 0) {
            ReportSink sink = Reporting.sink;
            Errors.report(new IllegalStateException("this.pendingAsyncResponseCount=" + pendingCount));
        }
        // Runs the completion once the call is dispatched and no responses are pending.
        if (getMyIsDispatched() && pendingCount == 0) {
            Runnable completion = this.completion;
            if (completion != null) {
                completion.run();
            }
        }
    }

    @Override
    public final void doDispatchComplete() {
        Runnable finish;
        // With responses still pending this does nothing, and the final onResponseFinished takes
        // over running the completion.
        if ((finish = this.completion) != null && pendingCount == 0) {
            finish.getClass();
            finish.run();
        }
    }

    @Override
    public final Object getTarget() {
        // A null local target defers to the superclass, so setTarget(null) brings the inherited
        // target back.
        Object value = this.target;
        if (value == null) {
            value = super.getTarget();
        }

        return value;
    }

    @Override
    public final void setTarget(Object object) {
        this.target = object;
    }

}
