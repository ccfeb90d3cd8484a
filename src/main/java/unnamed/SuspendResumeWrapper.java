/*
 * Continuation frame for the FrameDispatcher.execute suspend function. On resumption it stores the
 * result, sets the top bit of label and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendResumeWrapper extends InterceptedContinuation {
    public ActionHandler fn;
    public final FrameDispatcher owner;
    public int label;
    public Object result;

    public SuspendResumeWrapper(FrameDispatcher frameDispatcher, SuspendContinuation continuation) {
        super(continuation);
        this.owner = frameDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
