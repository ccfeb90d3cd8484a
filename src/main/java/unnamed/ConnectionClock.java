package unnamed;

/** The clock DomainResolver stamps a connection with: b() now in ms, l() its ISO-8601 text. */
public final class ConnectionClock {
    public static long b() {
        return System.currentTimeMillis();
    }

    public static String l(long time) {
        return TimeUtils.formatTimestamp(time);
    }
}
