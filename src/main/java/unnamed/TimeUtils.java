package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Times in milliseconds. 0 stands for "unset". A local time is a time shifted by the zone offset,
 * so that its day and hour are read as in UTC (startOfDay, hourOf, millisOf).
 */
public final class TimeUtils {

    private static final long DAY_MS = 86400000L;
    private static final long HOUR_MS = 3600000L;

    private TimeUtils() {
    }

    /** time shifted by the zone's offset at that time. */
    public static long alignTime(long time, TimeZone zone) {
        return time == 0L ? 0L : time + zone.getOffset(time);
    }

    /** The current time. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** Whether {@code time} is unset (0). */
    /** A time (UTC ms) as ISO-8601 text, "2026-06-11T00:00:00Z"; null when unset. */
    public static String formatTimestamp(long time) {
        return isUnset(time) ? null : java.time.Instant.ofEpochMilli(time).toString();
    }

    /** The time (UTC ms) of ISO-8601 text in a JSON field; unset (0) for none or unreadable text. */
    public static long parseTimestamp(kotlinx.serialization.json.JsonElement value) {
        if (!(value instanceof kotlinx.serialization.json.JsonPrimitive) || value instanceof kotlinx.serialization.json.JsonNull) {
            return 0L;
        }
        try {
            return java.time.Instant.parse(((kotlinx.serialization.json.JsonPrimitive) value).getContent()).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return 0L;
        }
    }

    public static boolean isUnset(long time) {
        return time == 0L;
    }

    /** Whether {@code time} is unset or not after now. */
    public static boolean isPast(long time) {
        return time == 0L || time <= now();
    }

    /**
     * Compares two times: negative, zero or positive as a is before, equal to or after b. An unset
     * time sorts after every set one when {@code unsetLast} is true, before them otherwise. A time
     * in the reference years 2009 and 2010 (the app's yearly dates: the Christmas season from
     * December 2009 into January 2010, the winter period) stands for its day of every year: against a time of another year, the two compare by month,
     * day and time of day (UTC).
     */
    public static int compare(long a, long b, boolean unsetLast) {
        if (a == b) {
            return 0;
        }
        if (a == 0L) {
            return unsetLast ? 1 : -1;
        }
        if (b == 0L) {
            return unsetLast ? -1 : 1;
        }
        if (isReferenceYear(a) != isReferenceYear(b)) {
            return Long.compare(dayOfYearKey(a), dayOfYearKey(b));
        }
        return Long.compare(a, b);
    }

    private static boolean isReferenceYear(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        return year == 2009 || year == 2010;
    }

    /** Month, day and time of day (UTC) as one number that orders the days of any year. */
    private static long dayOfYearKey(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);
        long msOfDay = ((long) calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60000L
                + calendar.get(Calendar.SECOND) * 1000L + calendar.get(Calendar.MILLISECOND);
        return (calendar.get(Calendar.MONTH) * 32L + calendar.get(Calendar.DAY_OF_MONTH)) * DAY_MS + msOfDay;
    }

    /** The time shifted into the default time zone. */
    public static long toLocal(long time) {
        return time + TimeZone.getDefault().getOffset(time);
    }

    /** Midnight of the day of a local time. */
    public static long startOfDay(long localTime) {
        return Math.floorDiv(localTime, DAY_MS) * DAY_MS;
    }

    /** The hour (0..23) of a local time. */
    public static int hourOf(long localTime) {
        return (int) Math.floorMod(localTime, DAY_MS) / (int) HOUR_MS;
    }

    /** The local time of a date and time of day; month is 1..12. */
    public static long millisOf(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    /** {@code a - b}: negative when a is before b. */
    public static long difference(long a, long b) {
        return a - b;
    }

    /** The month (0 January .. 11 December) of a local time. */
    public static int getMonth(long localTime) {
        return utcCalendar(localTime).get(Calendar.MONTH);
    }

    /** The day of the month (1..31) of a local time. */
    public static int getDayOfMonth(long localTime) {
        return utcCalendar(localTime).get(Calendar.DAY_OF_MONTH);
    }

    /** The day of the week (1 Sunday .. 7 Saturday) of a local time. */
    public static int getDayOfWeek(long localTime) {
        return utcCalendar(localTime).get(Calendar.DAY_OF_WEEK);
    }

    private static Calendar utcCalendar(long localTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(localTime);
        return calendar;
    }

    /** The zone the servers write their times in. */
    public static final TimeZone timeZone = TimeZone.getTimeZone("UTC");

    public static Moment createCalendar() {
        return new Moment();
    }

    /** A date "YYYY-MM-DD" as UTC millis at its start, 0 when null or unreadable. */
    public static long parseDate(String text) {
        long date = DateParser.parseDate(text);
        return DateParser.isSet(date) ? date : 0L;
    }

    /** A time of day "HH:MM" as millis since midnight, 0 when null or unreadable. */
    public static long parseTime(String text) {
        long time = DateParser.parseTime(text);
        return DateParser.isSet(time) ? time : 0L;
    }

    /** Whole days from a to b (UTC days). */
    public static long dayDiff(long a, long b) {
        return Math.floorDiv(b, DAY_MS) - Math.floorDiv(a, DAY_MS);
    }

    public static long nowMillis() {
        return now();
    }

    /** A time as "HH:mm" UTC. */
    public static String formatTime(long time) {
        Calendar calendar = utcCalendar(time);
        return String.format(java.util.Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
