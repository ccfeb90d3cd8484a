package unnamed;

/** The device's current time zone. */
public final class ZoneManager {
    public static ZoneInfo current() {
        return new ZoneInfo(java.util.TimeZone.getDefault());
    }
}
