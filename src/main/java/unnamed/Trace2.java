package unnamed;

import rs.core.MpLoggerKt;

/** Debug trace lines of the renderer. */
public final class Trace2 {
    private Trace2() {
    }

    public static void log(String message) {
        MpLoggerKt.log(message);
    }
}
