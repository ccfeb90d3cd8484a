/*
 * A Job that is at once the continuation and the scope of one coroutine. The constructor links it
 * to the parent Job found in the given context and stores a context that also holds this object.
 * startCoroutine launches the block in the manner the CoroutineStart value selects, with this
 * object as completion. resumeWith turns the block's result into the job's completion state, and
 * onCompletionValue sends the final value to the onSuccess or onFailure hooks, which subclasses
 * override.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;

public abstract class CoroutineBase extends JobBase implements Continuation, CoroutineScopeReceiver, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // Registers with the parent Job, if the context has one, so cancellation and completion
        // follow the parent.
        initParentJob((Job) coroutineContext.get(kotlinx.coroutines.Job.Key));
        // Adding this object replaces the Job element, so the coroutine's context reports this
        // coroutine as its job.
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final void handleCompletionError(CompletionHandlerException e) {
        ShortConverter.handleException(this.context, e);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public void onFailure(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    public final void startCoroutine(CoroutineStart coroutineStart, CoroutineBase coroutineBase, Function2 block) {
        // The ordinals follow CoroutineStart's order: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED.
        int ordinal = coroutineStart.ordinal();
        Unit a = Unit.INSTANCE;
        if (ordinal == 0) {
            try {
                // DEFAULT dispatches a cancellable start. If starting fails, the cause is
                // unwrapped from DispatchException, the job is completed with it, and it is thrown
                // again.
                Colors.startCoroutineCancellable(Trace2.intercepted(Trace2.createCoroutine(coroutineBase, this, block)), a);
            } catch (Throwable th) {
                if (th instanceof DispatchException) {
                    th = ((DispatchException) th).getCause();
                }
                resumeWith(ResultKt.createFailure(th));
                throw sneakyThrow(th);
            }
        } else if (ordinal == 1) {
            // nothing to start here
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                Object result;
                try {
                    CoroutineContext coroutineContext = this.context;
                    // UNDISPATCHED runs the block right away on the current thread with this
                    // context's thread elements installed; the finally block restores them even if
                    // the block throws.
                    Object oldState = ThreadContextKt.updateThreadContext(coroutineContext, null);
                    try {
                        if (!(block instanceof BaseContinuationImpl)) {
                            result = Trace2.createCoroutineUnintercepted(block, coroutineBase, this);
                        } else {
                            Maths.checkArity(2, block);
                            result = block.invoke(coroutineBase, this);
                        }
                    } finally {
                        ThreadContextKt.restoreThreadContext(coroutineContext, oldState);
                    }
                } catch (Throwable th4) {
                    if (th4 instanceof DispatchException) {
                        th4 = ((DispatchException) th4).getCause();
                    }
                    resumeWith(ResultKt.createFailure(th4));
                    return;
                }
                // A suspended block resumes this object later through resumeWith; any other value
                // is its immediate result, so it completes the job now.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
            } else {
                Errors.unexpectedBranch();
            }
        } else {
            block.getClass();
            // ATOMIC dispatches without the cancellable start path, so the block starts even if
            // the job is already cancelled.
            Trace2.intercepted(Trace2.createCoroutine(coroutineBase, this, block)).resumeWith(a);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result yields its exception; any other value is treated as a success value.
        Throwable exceptionOrNull = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        // Exceptional results are wrapped in CompletedExceptionally before completing. Waiting for
        // children leaves completion pending, so onCompleted is not called.
        Object tryMakeCompleting = tryMakeCompleting(exceptionOrNull != null ? new CompletedExceptionally(exceptionOrNull, false) : obj);
        if (tryMakeCompleting == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        onCompleted(tryMakeCompleting);
    }

    @Override
    public final String describeCancelled() {
        // E.g. a subclass named MyJob gives "MyJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void onCompletionValue(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            // The handled flag comes from the completion state, so a subclass can tell whether the
            // failure was already dealt with.
            onFailure(completedExceptionally.cause,
                    completedExceptionally.getHandled());
            return;
        }
        onSuccess(obj);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the generic type is unchecked, so any Throwable gets through; the
        // RuntimeException return lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
