package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** A point in time kept as a calendar (in UTC until set otherwise). */
public final class Moment {
    public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    public Moment() {
        calendar.setTimeInMillis(0L);
    }
}
