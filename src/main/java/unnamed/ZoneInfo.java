package unnamed;

import java.util.TimeZone;

/** A time zone the device runs in. */
public class ZoneInfo {
    public final TimeZone zone;

    public ZoneInfo(TimeZone zone) {
        this.zone = zone;
    }

    /** The wall-clock time, as a time in zone: when shift, moved by zone's offset back to UTC. */
    public static long resolve(ZoneInfo zone, long localTime, boolean shift) {
        return shift ? localTime - zone.zone.getOffset(localTime) : localTime;
    }
}
