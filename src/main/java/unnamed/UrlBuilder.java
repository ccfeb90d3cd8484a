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
}
