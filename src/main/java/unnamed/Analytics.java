package unnamed;

/** Analytics log: values go to the error reporter's extras. */
public final class Analytics {
    public static void log(String key, String value) {
        ErrorReporter.putExtra(key, value);
    }
}
