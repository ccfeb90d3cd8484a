package unnamed;

/** Whether the model's detailed log lines are written (the setting "log.model"). */
public final class LogConfig {
    public static boolean enabled = Boolean.getBoolean("log.model");
    /** The level of a line logged without one. */
    public static final LogLevel DEFAULT = LogLevel.INFO;

    private LogConfig() {
    }
}
