package unnamed;

/** Sets a key of the crash log (DomainResolver logs the domains before a report). */
public final class CrashKeyLogger {
    public static void Y(String key, String value) {
        rs.core.MpLoggerKt.log(key, value);
    }
}
