package unnamed;

import rs.core.MpLoggerKt;

/** A failure that stops a debug build and is only logged in a release build. */
public final class DebugFailures {
    private DebugFailures() {
    }

    public static void raise(String message) {
        if (DebugFlags.debug) {
            throw new IllegalStateException(message);
        }
        MpLoggerKt.severe(message);
    }
}
