package unnamed;

/** The delayed tasks of an event loop, with the loop's current time in nanoseconds. */
public final class DelayedQueue extends TaskHeap {
    public long timeNow;

    public DelayedQueue(long timeNow) {
        this.timeNow = timeNow;
    }
}
