package unnamed;

/** A range of delays in ms, from min to max. */
public final class DelayRange {
    public final long min;
    public final long max;

    public DelayRange(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public long random() {
        return GameGlobals.random.nextLong(min, max);
    }
}
