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
}
