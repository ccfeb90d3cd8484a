package unnamed;

/** The log's level (read before a severe line; TaskSwitch cases 20 and 27). */
public final class LogSettings {
    public static LogLevel level = LogLevel.DEBUG;

    private LogSettings() {
    }
}
