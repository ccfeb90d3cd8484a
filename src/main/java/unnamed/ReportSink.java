package unnamed;

/**
 * Destination of error reports, installed in Reporting.sink. Reports themselves go through
 * ErrorReporter; callers only read the installed sink.
 */
public interface ReportSink {
}
