/*
 * Holds the state of AsyncOperation.execute between suspensions. invokeSuspend stores the resumed
 * result, sets the top bit of label and re-enters the owner's execute with this continuation.
 */
package unnamed;

public final class AsyncOperationContinuation extends InterceptedContinuation {
    public AsyncOperation operation;
    public AsyncState state;
    public boolean flag;
    public Object result;
    public int label;
    public final AsyncOperation owner;

    public AsyncOperationContinuation(AsyncOperation owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit; the lower bits of label are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
