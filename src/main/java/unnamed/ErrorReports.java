package unnamed;

/** Reports a caught error. */
public final class ErrorReports {
    private ErrorReports() {
    }

    public static void report(Throwable error) {
        ErrorReporter.report(error);
    }
}
