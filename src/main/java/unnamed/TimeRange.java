package unnamed;

/** A span of time in milliseconds, from {@code start} to {@code end}. */
public final class TimeRange {

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "TimeRange(" + start + ", " + end + ")";
    }
}
