package unnamed;

/** Values and errors kept for a crash report (they go to Diagnostics). */
public final class CrashLog {
    private CrashLog() {
    }

    public static void putBoolean(String key, boolean value) {
        Diagnostics.putBoolean(key, value);
    }

    public static void putString(String key, String value) {
        Diagnostics.putString(key, value);
    }

    public static void log(Throwable error) {
        Diagnostics.exception(error);
    }
}
