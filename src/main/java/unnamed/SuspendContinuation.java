/*
 * Resumes a suspended call: it stores the incoming value, sets the sign bit of suspendState as a
 * flag, and re-enters owner.process with itself so that processing continues.
 */
package unnamed;

public final class SuspendContinuation extends InterceptedContinuation {
    public Object result;
    public int suspendState;
    public StateOwner stateOwner;
    public final SuspendingOwner owner;

    public SuspendContinuation(SuspendingOwner owner, InterceptedContinuation evalContinuation) {
        super(evalContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
