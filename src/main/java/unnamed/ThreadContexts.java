package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** The coroutine context's thread elements, set and put back around a resume (kotlinx's). */
public final class ThreadContexts {
    /** What updating a context without thread elements gives: nothing to restore. */
    public static final Object u = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    /** Sets the context's thread elements on this thread; gives the old values. */
    public static Object l0(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the old values that l0 gave. */
    public static void f0(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
