package unnamed;

/** A session log that DomainResolver reports "pick_next_domain" to. */
public class SessionLog {
    public void b(String event, Object params) {
        rs.core.MpLoggerKt.log("session", event);
    }
}
