/*
 * Holds the suspended state of CommentsRepository.executeRequest. On resumption it keeps the
 * result, sets the sign bit of state to mark a re-entry, and calls executeRequest again with
 * itself.
 */
package unnamed;

public final class CommentsRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public JsonRequest json;
    public int state;
    public final CommentsRepository owner;

    public CommentsRequestContinuation(CommentsRepository commentsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = commentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, this);
    }
}
