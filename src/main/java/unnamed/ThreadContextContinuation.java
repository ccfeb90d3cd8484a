/*
 * Resumes a wrapped continuation while keeping a per-thread saved context. saveThreadContext
 * stores a (context, old value) pair in a ThreadLocal, and restoreThreadContext hands that pair to
 * ThreadContexts.f0 and clears it. l restores any saved pair, then resumes the delegate with the
 * unwrapped result between ThreadContexts.l0 and f0 calls on the delegate's context. That final f0
 * runs on both normal and thrown exits. hasPendingContext lets an inner instance tell l whether
 * that last step is still needed.
 */
package unnamed;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadContextContinuation extends CallerScopeCoroutine {
    private volatile boolean threadLocalIsSet;

    public final ThreadLocal contextHolder;

    public ThreadContextContinuation(Continuation continuation, CoroutineContext context) {
        // The marker element UndispatchedMarker.c is added to the context only when it is absent.
        super(continuation, context.get(UndispatchedMarker.c) == null ? context.plus(UndispatchedMarker.c) : context);
        this.contextHolder = new ThreadLocal();

        // Unless the continuation's interceptor is a coroutine dispatcher, the thread context is set
        // now and the previous value saved for restoreThreadContext.
        boolean assertionRes = !(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher);
        if (assertionRes) {
            CoroutineContext coroutineContext = context;

            Object upd = ThreadContexts.l0(coroutineContext, null);
            ThreadContexts.f0(coroutineContext, upd);
            saveThreadContext(context, upd);
        }
    }

    @Override
    public final void i0() {
        restoreThreadContext();
    }

    public final boolean hasPendingContext() {
        // The result is false only when a context was saved at some point and nothing is held for
        // this thread, that is, when restoreThreadContext already consumed it. The entry is
        // cleared either way.
        boolean res = this.threadLocalIsSet && this.contextHolder.get() == null;

        this.contextHolder.remove();
        return !res;
    }

    public final void restoreThreadContext() {
        // Runs only after saveThreadContext has set the flag. The entry is removed each time, so a
        // second call on the same thread finds nothing.
        if (this.threadLocalIsSet) {
            Object object = this.contextHolder.get();
            if (object != null) {
                Pair coroutineContextElement = (Pair) object;

                CoroutineContext element = (CoroutineContext) coroutineContextElement.getFirst();
                ThreadContexts.f0(element, coroutineContextElement.getSecond());
            }
            this.contextHolder.remove();
        }
    }

    @Override
    public final void l(Object result) {
        CallerScopeCoroutine temp = this;

        restoreThreadContext();
        Object unwrappedResult = CompletionStates.O(result);

        Continuation continuation = temp.d;
        CoroutineContext coroutineContext = continuation.getContext();
        Object oldValue = ThreadContexts.l0(coroutineContext, null);
        // The nested instance exists only when l0 returned something other than ThreadContexts.u.
        // Without one, the old value is always restored.
        final ThreadContextContinuation coroutine = oldValue != ThreadContexts.u ? op0.Y(continuation, coroutineContext, oldValue) : null;

        try {
            continuation.resumeWith(unwrappedResult);
        } catch (Throwable e) {
            // This is the same check as on the normal path, run before the exception is rethrown
            // so that both exits restore alike.
            boolean mustRestore = coroutine == null || coroutine.hasPendingContext();
            if (mustRestore) {
                ThreadContexts.f0(coroutineContext, oldValue);
            }

            throw e;
        }
        boolean mustRestore = coroutine == null || coroutine.hasPendingContext();
        if (mustRestore) {
            ThreadContexts.f0(coroutineContext, oldValue);
        }
    }

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        // The flag is volatile and shared, but the pair lives in a ThreadLocal, so only the thread
        // that saved it can read it back.
        this.threadLocalIsSet = true;

        Pair pair = new Pair(context, oldValue);
        this.contextHolder.set(pair);
    }
}
