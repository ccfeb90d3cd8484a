package unnamed;

/** Joins the parts of a URL. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String scheme, String host, String separator, String domain) {
        return StringFormat.concat(scheme, host, separator, domain);
    }

    /** value in dp as whole pixels of the measure scope's density. */
    public static int roundToPx(MeasureContext scope, float value) {
        return Math.round(value * scope.density);
    }

    public static String build(String prefix, String name) {
        return prefix.concat(name);
    }

    /** One step of a 31-multiplier hash chain over a float: (hash + its bits) * multiplier (as HashCodes.combine). */
    public static int hashStep(float value, int hash, int multiplier) {
        return HashCodes.combine(value, hash, multiplier);
    }

    /** (a - b) * t + c: with a = 1 and b = c = low, the value from low at t = 0 to 1 at t = 1. */
    public static float blend(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
