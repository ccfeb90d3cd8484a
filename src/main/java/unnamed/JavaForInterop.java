package unnamed;

import rs.core.MpLoggerKt;

/** Logging helper of the thumbnail loader. */
public final class JavaForInterop {
    private JavaForInterop() {
    }

    public static void logItemCount(int count, String prefix, String tag) {
        MpLoggerKt.p(tag, prefix + count);
    }
}
