package unnamed;

/** The analytics logger, when there is one. */
public final class AnalyticsHolder {
    public static AnalyticsLogger analytics;

    /** The analytics event logger (the new-landscapes guide logs its notification's open). */
    public static AnalyticsLogger logger;
}
