package unnamed;

/** The analytics logger, when there is one. */
public final class AnalyticsHolder {
    public static AnalyticsLogger analytics;
}
