/*
 * Coroutine continuation base that caches an intercepted form of itself. intercepted builds it
 * lazily, a DispatchedContinuation when the context holds a ContinuationInterceptor and this
 * continuation otherwise, and returns the same object on later calls. releaseIntercepted waits
 * until the dispatched state is no longer claimed, releases any cancellable handle stored there,
 * and leaves an UNINITIALIZED marker in the cache.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import sun.misc.Unsafe;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public InterceptedContinuation(Continuation completion) {
        // A null completion gives a null context, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public InterceptedContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // getClass throws if the context is null, instead of returning it.
        coroutineContext.getClass();
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;

        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);

            if (interceptor != null) {
                continuation = new DispatchedContinuation(interceptor, this);
            } else {
                continuation = this;
            }

            this.intercepted = continuation;
            return continuation;
        }

        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing needs releasing when intercepted was never called or when no interceptor was
        // found and the cache holds this continuation.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
            // Throws if the interceptor is no longer in the context.
            element.getClass();
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;

            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Unsafe unsafe;
            long offset;
            // Spin until the slot is no longer claimed by another thread
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = DispatchedContinuation.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, offset) == Markers.CLAIMED);
            // The state is read again after the spin; only a CancellableHandle found there is
            // released, and any other value is left alone.
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            CancellableHandle handle;
            if (state instanceof CancellableHandle) {
                handle = (CancellableHandle) state;
            } else {
                handle = null;
            }
            if (handle != null) {
                handle.release();
            }
        }
        // Once the marker is stored, the field is non-null, so intercepted returns the marker
        // rather than building a new wrapper.
        this.intercepted = CoroutineSingletons.UNINITIALIZED;
    }
}
