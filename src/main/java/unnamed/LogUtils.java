package unnamed;

import rs.core.MpLoggerKt;

/** Log helpers: a named value under a tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logValue(String name, String tag, boolean value) {
        MpLoggerKt.log(tag, name + value);
    }
}
