/*
 * Runs a two-argument suspending body once as a coroutine step, passing receiver as the first
 * argument and this object as the continuation. Label 0 starts the body, label 1 returns the
 * result of the later resume, and any further resume fails.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineRunner extends RestrictedContinuationImpl {
    public final Function2 body;
    public int label;
    public final Continuation receiver;

    public CoroutineRunner(Continuation completion, Continuation receiver, Function2 body) {
        super(completion);
        this.body = body;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // The label advances before the body runs, so a resume after the body suspends
                // takes case 1 instead of running the body again.
                this.label = 1;
                MathUtils.throwOnFailure(result);
                Function2 block = this.body;
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                return block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                MathUtils.throwOnFailure(result);
                return result;
            default:
                Errors.fail("This coroutine had already completed");
                return null;
        }
    }
}
