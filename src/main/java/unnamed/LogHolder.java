package unnamed;

/** Holds the app's log object. */
public final class LogHolder {
    public static final LogSink log = new LogSink();

    private LogHolder() {
    }
}
