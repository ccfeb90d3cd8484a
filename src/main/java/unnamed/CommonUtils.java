package unnamed;

/** Small shared helpers: reportError logs a problem as an error and the caller goes on. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void reportError(String message) {
        Errors.report(message);
    }

    /** A float between a and b (either may be the larger), drawn from random. */
    public static float randomInRange(GameGlobals random, float a, float b) {
        return GameGlobals.nextInRange(random, a, b);
    }
}
