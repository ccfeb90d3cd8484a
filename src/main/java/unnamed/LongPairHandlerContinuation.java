/*
 * Keeps the resume value and a state word for owner.handle, and resumes by calling handle again
 * with itself.
 */
package unnamed;

/**
 * Continuation of the suspending {@code LongPairHandler.handle(0L, 0L)} call.
 */
public final class LongPairHandlerContinuation extends InterceptedContinuation {
    public Object result;
    public int suspendState;
    public final LongPairHandler owner;

    public LongPairHandlerContinuation(LongPairHandler owner, InterceptedContinuation context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits of suspendState, then re-enters handle with
        // this continuation and the stored result.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.handle(0L, 0L, this);
    }
}
