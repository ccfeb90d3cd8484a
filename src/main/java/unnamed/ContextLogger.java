/*
 * Forwards messages to the shared logger: four methods report at severe level, one logs, one
 * warns, and fail also throws.
 */
package unnamed;

import rs.core.MpLoggerKt;

/** Error reports of the app context's users. */
public final class ContextLogger {
    private ContextLogger() {
    }

    public static void error(String message) {
        MpLoggerKt.severe(message);
    }

    public static void logError(String message) {
        MpLoggerKt.severe(message);
    }

    /** Reports a broken expectation and throws. */
    public static void fail(String message) {
        MpLoggerKt.severe(message);
        // Thrown after logging, so the message is recorded even when the caller catches the
        // exception.
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        MpLoggerKt.severe(message);
    }

    public static void log(String message) {
        MpLoggerKt.log(message);
    }

    public static void warn(String message) {
        MpLoggerKt.warn(message);
    }
}
