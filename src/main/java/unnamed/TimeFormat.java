package unnamed;

/** Formats a time (UTC ms) as the clock shows it in a zone: "HH:mm" (24 h), or "h:mm AM" when not. */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(TimeSource source, long time, boolean hours24) {
        long local = time + (long) (source.timeZone * 3600000L);
        long minutes = Math.floorMod(local / 60000L, 1440L);
        int hour = (int) (minutes / 60);
        int minute = (int) (minutes % 60);
        if (hours24) {
            return String.format(java.util.Locale.ROOT, "%02d:%02d", hour, minute);
        }
        int h12 = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(java.util.Locale.ROOT, "%d:%02d %s", h12, minute, hour < 12 ? "AM" : "PM");
    }
}
