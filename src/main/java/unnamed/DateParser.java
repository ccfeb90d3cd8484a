package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Reads ISO 8601 date-times ("2024-05-01T12:30:00Z", fractions of seconds allowed) into a moment. */
public final class DateParser {
    private DateParser() {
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
