package unnamed;

import rs.core.MpLoggerKt;

/** Reports an issue (not an exception): a title and its details, to the log. */
public final class IssueReporter {
    private IssueReporter() {
    }

    public static void report(String title, String details) {
        MpLoggerKt.severe("Issue: " + title + ", " + details);
    }
}
