package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine run for its caller in the caller's scope: its result resumes the caller's
 * continuation {@link #d} (through {@link #l}); {@link #i0} runs when it completes without
 * dispatch.
 */
public abstract class CallerScopeCoroutine implements Continuation, CoroutineStackFrame {
    public final Continuation d;
    public final CoroutineContext context;

    public CallerScopeCoroutine(Continuation d, CoroutineContext context) {
        this.d = d;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        l(result);
    }

    /** Completion without dispatch. */
    public void i0() {
    }

    /** Hands the result on to the caller. */
    public void l(Object result) {
        d.resumeWith(CompletionStates.O(result));
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return d instanceof CoroutineStackFrame ? (CoroutineStackFrame) d : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
