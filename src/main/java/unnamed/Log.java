package unnamed;

import rs.core.MpLoggerKt;

/** Warnings with the value they concern (HeadDownController). */
public final class Log {
    private Log() {
    }

    public static void warning(Object value, String message) {
        MpLoggerKt.severe(message + value);
    }
}
