package unnamed;

import rs.core.MpLoggerKt;

/** Logs a caught exception. */
public final class ExceptionLogger {
    public static void log(Exception e) {
        MpLoggerKt.severe(String.valueOf(e));
    }
}
