package unnamed;

/** Day arithmetic on ms times. */
public final class DateUtils {
    private static final long DAY_MS = 86400000L;

    private DateUtils() {
    }

    /** Midnight of the day of a time. */
    public static long startOfDay(long time) {
        return TimeUtils.startOfDay(time);
    }

    /** Whole days from {@code from} to {@code to}: positive when to is later, rounded down. */
    public static long daysBetween(long to, long from) {
        return Math.floorDiv(to - from, DAY_MS);
    }
}
