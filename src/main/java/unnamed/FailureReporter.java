package unnamed;

import rs.core.MpLoggerKt;

/** Fails a broken expectation: logs the message as an error and throws IllegalStateException. */
public final class FailureReporter {
    private FailureReporter() {
    }

    public static void fail(String message) {
        MpLoggerKt.severe(message);
        throw new IllegalStateException(message);
    }
}
