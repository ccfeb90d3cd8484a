/*
 * Static UI helpers: a fixed 10-minute default timeout, a no-op, two calls that turn autofill off
 * on a TextView, ISO date formatting and conversion of an Instant to UTC.
 */
package unnamed;

import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class UiDateUtils {
    public static Duration defaultTimeout() {
        return Duration.ofMinutes(10L);
    }

    public static void noOp() {
    }

    public static void clearAutofillHints(TextView textView) {
        textView.setAutofillHints(null);
    }

    public static void disableAutofill(TextView textView) {
        // 2 is View.IMPORTANT_FOR_AUTOFILL_NO, so the view is left out of autofill.
        textView.setImportantForAutofill(2);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // Gives year-month-day only; the time part of the LocalDateTime is dropped.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toOffsetUtc(Instant instant) {
        // Keeps the same instant, shown with a zero offset.
        return instant.atOffset(ZoneOffset.UTC);
    }
}
