package unnamed;

import java.util.Calendar;

/**
 * A java.util.Calendar, made at the current moment by Clock.newCalendar(), whose fields are set
 * with Calendar field numbers.
 */
public final class CalendarHelper {
    public final Calendar calendar = Calendar.getInstance();

    public final void set(int field, int value) {
        calendar.set(field, value);
    }
}
