package unnamed;

/** How important a log line is. */
public enum LogLevel {
    DEBUG, INFO, WARN, ERROR
}
