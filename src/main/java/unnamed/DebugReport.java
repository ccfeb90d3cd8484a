package unnamed;

import rs.core.MpLoggerKt;

/** Reports what a debug check found (logged as severe). */
public final class DebugReport {
    private DebugReport() {
    }

    public static void report(String message) {
        MpLoggerKt.severe(message);
    }
}
