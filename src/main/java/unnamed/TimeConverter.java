package unnamed;

import java.util.TimeZone;

/** Converts UTC ms to the wall-clock ms of a time zone. */
public final class TimeConverter {
    public static long toLocalTime(long utcMs, String zoneId) {
        return utcMs + TimeZone.getTimeZone(zoneId).getOffset(utcMs);
    }
}
