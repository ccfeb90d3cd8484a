/*
 * Static helpers with no state: error goes through Errors, and the other two go to Kotlin's
 * stackTraceToString and Throwable.addSuppressed.
 */
package unnamed;

/** Kotlin's error(): throws IllegalStateException with the message. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void error(String message) {
        Errors.error(message);
    }

    public static String stackTraceToString(Throwable e) {
        return kotlin.ExceptionsKt.stackTraceToString(e);
    }

    /**
     * Keeps error on cause's suppressed list, so cause carries it when thrown or logged.
     */
    public static void addSuppressed(Throwable cause, Throwable error) {
        cause.addSuppressed(error);
    }
}
