package unnamed;

/** A time of day: the hour (0-23) and minute that a time picker opens at. */
public final class TimeValue {
    public int hour;
    public int minute;

    public TimeValue(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }
}
