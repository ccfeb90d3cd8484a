/*
 * Continuation for SuspendingRun: each resume stores the result, sets the sign bit of label while
 * keeping its lower bits, and re-enters owner.a with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public f20 savedValue;
    public final SuspendingRun owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendingRun obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.a(this);
    }
}
