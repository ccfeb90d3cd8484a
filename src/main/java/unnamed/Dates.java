package unnamed;

/** Date helper of the shot presets. */
public final class Dates {
    /** UTC milliseconds of a date and time of day; month is 1..12. */
    public static long of(int year, int month, int day, int hour, int minute) {
        return TimeUtils.millisOf(year, month, day, hour, minute);
    }
}
