package unnamed;

import rs.core.MpLoggerKt;

/** Shared helpers: logging by tag. */
public final class BaseAction {
    public static void log(String tag, String message) {
        MpLoggerKt.log(tag, message);
    }

    public static void logDebug(String tag, String message) {
        MpLoggerKt.d(tag, message);
    }
}
