/*
 * A scope coroutine whose childCancelled returns false, so a failing child does not cancel this
 * coroutine or its other children, and each child must handle its own failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SilentExceptionHandler extends ScopeCoroutine {
    public SilentExceptionHandler(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }

    @Override // kotlinx.coroutines.JobSupport
    public final boolean childCancelled(Throwable exceptionHandler) {
        return false;
    }
}
