package unnamed;

/** The error logger: logger is the shared one (touched before LogReporter writes). */
public class ErrorLogger {
    public static ObjectLogger logger;
}
