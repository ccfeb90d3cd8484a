package unnamed;

import rs.core.MpLoggerKt;

/** Logs a counter after its message. */
public final class CounterLog {
    private CounterLog() {
    }

    public static void log(int count, String message) {
        MpLoggerKt.p(message + count);
    }
}
