package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A continuation resumed through its context's interceptor: a dispatcher runs the resumption
 * where it dispatches to, any other interceptor lets it run in place. {@code state} holds a
 * CancellableHandle while one is attached, or Markers.CLAIMED while a thread claims it.
 */
public final class DispatchedContinuation implements Continuation<Object> {
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf(DispatchedContinuation.class, "state");

    public final ContinuationInterceptor interceptor;
    public final Continuation<Object> continuation;
    public volatile Object state;

    public DispatchedContinuation(ContinuationInterceptor interceptor, Continuation<Object> continuation) {
        this.interceptor = interceptor;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> continuation.resumeWith(result));
        } else {
            continuation.resumeWith(result);
        }
    }
}
