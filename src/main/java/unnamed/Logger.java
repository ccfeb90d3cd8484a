/*
 * Static logging helpers that pass name-value lines, messages and errors on to MpLoggerKt's log
 * and severe.
 */
package unnamed;

import rs.core.MpLoggerKt;

/** Logging helpers over MpLoggerKt. */
public final class Logger {
    private Logger() {
    }

    public static void logValue(String name, Object value) {
        // Joins name and value with "=", so logValue("fps", 60) logs fps=60.
        MpLoggerKt.log(name + "=" + value);
    }

    public static void logError(Throwable error) {
        MpLoggerKt.severe(error);
    }

    public static void logError(String message, String details, Throwable error) {
        MpLoggerKt.severe(message + details, error);
    }
}
