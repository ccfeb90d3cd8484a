package unnamed;

/** Small shared helpers: reportError logs a problem as an error and the caller goes on. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void reportError(String message) {
        Errors.report(message);
    }
}
