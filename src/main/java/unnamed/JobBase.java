package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.JobSupport;

/**
 * kotlinx's JobSupport under the hook names CoroutineBase (the AbstractCoroutine copy) uses: the
 * job's state machine is kotlinx's own.
 */
public abstract class JobBase extends JobSupport {

    public JobBase(boolean active) {
        super(active);
    }

    /** JobSupport's handleOnCompletionException. */
    public abstract void handleCompletionError(CompletionHandlerException e);

    /** JobSupport's cancellationExceptionMessage. */
    public abstract String describeCancelled();

    /** JobSupport's onCompletionInternal: the final state, a value or a CompletedExceptionally. */
    public abstract void onCompletionValue(Object state);

    /** JobSupport's makeCompletingOnce: the final state, or COMPLETING_WAITING_CHILDREN. */
    public final Object tryMakeCompleting(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    /** AbstractCoroutine's afterResume: the job completed on a resume. */
    public void onCompleted(Object state) {
        afterCompletion(state);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleCompletionError((CompletionHandlerException) exception);
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return describeCancelled();
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        onCompletionValue(state);
    }
}
