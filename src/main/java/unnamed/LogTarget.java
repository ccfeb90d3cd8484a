package unnamed;

/** Where log lines go, by name (LogTargets). */
public final class LogTarget {
    public final String name;

    public LogTarget(String name) {
        this.name = name;
    }
}
