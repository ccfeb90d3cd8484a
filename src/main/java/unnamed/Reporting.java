package unnamed;

/**
 * Holds the installed error-report sink; null until one is installed.
 */
public final class Reporting {
    public static ReportSink sink;

    private Reporting() {
    }
}
