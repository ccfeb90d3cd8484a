package unnamed;

/** A time of day: the hour (0-23) and minute that a time picker opens at. */
public final class TimeValue {
    public int hour;
    public int minute;

    public TimeValue(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** The packed child constraints of a grid line's item (DispatchLambda's lazy-grid case). */
    public long packed;

    public TimeValue(long packed) {
        this.packed = packed;
    }
}
