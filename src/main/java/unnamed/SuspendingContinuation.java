/*
 * A continuation for the suspending blockCommenter call on CommentsRepository: it keeps the last
 * result and a label, and when resumed it sets the sign bit of label and calls blockCommenter
 * again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CommentsRepository stateMachine;

    public SuspendingContinuation(CommentsRepository dh, kotlin.coroutines.Continuation oo) {
        super(oo);
        this.stateMachine = dh;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.blockCommenter(null, null, null, this);
    }
}
