package unnamed;

import rs.core.MpLoggerKt;

/** Debug trace lines of the renderer. */
public final class Trace2 {
    private Trace2() {
    }

    public static void log(String message) {
        MpLoggerKt.log(message);
    }

    /** Whether verbose traces are on. */
    public static boolean enabled;

    public static void trace(String message) {
        if (enabled) {
            MpLoggerKt.log(message);
        }
    }

    public static void log(String tag, String message) {
        MpLoggerKt.log(tag, message);
    }

    public static void logFormat(String tag, String format, Object value) {
        MpLoggerKt.log(tag, String.format(format, value));
    }

    public static void warn(String message) {
        MpLoggerKt.log("WARNING: " + message);
    }

    public static void debug(String message) {
        if (enabled) {
            MpLoggerKt.log(message);
        }
    }

    public static void info(String tag, String message) {
        MpLoggerKt.log(tag, message);
    }

    /** kotlin's createCoroutineUnintercepted: a coroutine of block on receiver, not started. */
    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** kotlin's intercepted: the continuation wrapped by its context's interceptor. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /**
     * kotlin's startCoroutineUninterceptedOrReturn for a block that is not a compiled suspend
     * lambda: runs it on this thread, its result or COROUTINE_SUSPENDED.
     */
    public static Object createCoroutineUnintercepted(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }
}
