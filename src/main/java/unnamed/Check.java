package unnamed;

import rs.core.MpLoggerKt;

/** Soft checks: a failed one logs its message and goes on. */
public final class Check {
    private Check() {
    }

    public static void notNull(Object value, String message) {
        if (value == null) {
            MpLoggerKt.severe("Check failed: " + message);
        }
    }

    public static void isTrue(String message, boolean value) {
        if (!value) {
            MpLoggerKt.severe("Check failed: " + message);
        }
    }

    public static void isFalse(String message, boolean value) {
        isTrue(message, !value);
    }
}
