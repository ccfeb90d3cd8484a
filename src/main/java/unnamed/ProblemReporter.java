package unnamed;

/** Reports a problem with its subject and value (DomainResolver: a domain not among the ids). */
public final class ProblemReporter {
    public static void u(String subject, String value, String message) {
        rs.core.MpLoggerKt.log(subject, message + ": " + value);
    }
}
