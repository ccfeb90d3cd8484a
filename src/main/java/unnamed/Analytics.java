package unnamed;

/** Analytics log: values go to the error reporter's extras. */
public final class Analytics {
    /** The analytics event logger; set by the app's start, null (nothing logged) until then. */
    public static AnalyticsLogger logger;

    public static void log(String key, String value) {
        ErrorReporter.putExtra(key, value);
    }

    /** When the storage and the location prompts of the onboarding were shown. */
    public static final PromptTimer storagePromptTime = new PromptTimer();
    public static final PromptTimer locationPromptTime = new PromptTimer();
}
