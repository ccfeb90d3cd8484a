/*
 * Resumption state for TimeSource.resumeAt. invokeSuspend stores the result, sets the top bit of
 * state to flag a resumed call, and re-enters resumeAt with zero and itself.
 */
package unnamed;

public final class ResumeContinuation extends InterceptedContinuation {
    public int state;
    public Object result;
    public long timeout;
    public final TimeSource owner;

    public ResumeContinuation(TimeSource timerThreadController, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = timerThreadController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeAt(0L, this);
    }
}
