package unnamed;

/** Kotlin's error(): throws IllegalStateException with the message. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void error(String message) {
        Errors.error(message);
    }
}
