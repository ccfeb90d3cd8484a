package unnamed;

/** The app's log of warnings (through the app's logger, MpLoggerKt). */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String message) {
        rs.core.MpLoggerKt.warn(message);
    }
}
