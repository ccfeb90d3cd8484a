package unnamed;

/** One line of TrackingTracer's log buffer with its time. */
public final class LogEntry {
    public final long time;
    public final String message;

    public LogEntry(long time, String message) {
        this.time = time;
        this.message = message;
    }
}
