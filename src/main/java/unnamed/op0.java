package unnamed;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Expandable list helpers. */
public final class op0 {
    private op0() {
    }

    /** Compose's KeyEventType of a key event: 2 down, 1 up, 0 unknown. */
    public static int A(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** The items of the groups together. */
    public static int y(Collection<?> groups) {
        int count = 0;
        for (Object group : groups) {
            count += ((AdapterGroup) group).getItemCount();
        }
        return count;
    }

    /**
     * The undispatched coroutine above the continuation, which then puts the thread context's old
     * value back when it completes; null when the context runs none.
     */
    public static ThreadContextContinuation Y(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame) || context.get(UndispatchedMarker.c) == null) {
            return null;
        }
        for (CoroutineStackFrame frame = (CoroutineStackFrame) continuation; frame != null; frame = frame.getCallerFrame()) {
            if (frame instanceof ThreadContextContinuation) {
                ThreadContextContinuation coroutine = (ThreadContextContinuation) frame;
                coroutine.saveThreadContext(context, oldValue);
                return coroutine;
            }
        }
        return null;
    }
}
