package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Reads ISO 8601 date-times ("2024-05-01T12:30:00Z", fractions of seconds allowed) into a moment. */
public final class DateParser {
    private DateParser() {
    }

    /** What parseDate and parseTime give for no or unreadable text. */
    public static final long UNSET = Long.MIN_VALUE;

    /** Whether a parsed date or time is set. */
    public static boolean isSet(long value) {
        return value != UNSET;
    }

    /** A date "YYYY-MM-DD" as the UTC time (ms) of its midnight; UNSET for null or unreadable text. */
    public static long parseDate(String text) {
        if (text == null) {
            return UNSET;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            Diagnostics.warn("DateParser: cannot read date ", text);
            return UNSET;
        }
    }

    /** A time of day "HH:MM" as ms from midnight; UNSET for null or unreadable text. */
    public static long parseTime(String text) {
        if (text == null || !text.matches("\\d{1,2}:\\d{2}")) {
            return UNSET;
        }
        String[] parts = text.split(":");
        return (Long.parseLong(parts[0]) * 60L + Long.parseLong(parts[1])) * 60000L;
    }

    /** Sets moment to the time text gives; text without a zone is read in timeZone. Unreadable text leaves it as it is. */
    public static void parse(Moment moment, String text, TimeZone timeZone) {
        String value = text.replaceFirst("\\.\\d+", "").replace("Z", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        boolean zoned = value.matches(".*[+-]\\d{4}$");
        SimpleDateFormat format = new SimpleDateFormat(zoned ? "yyyy-MM-dd'T'HH:mm:ssZ" : "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(timeZone);
        try {
            moment.calendar.setTime(format.parse(value));
        } catch (ParseException e) {
            Diagnostics.warn("DateParser: cannot read ", text);
        }
    }
}
