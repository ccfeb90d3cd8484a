package unnamed;

/** The session log, when there is one (DomainResolver). */
public final class SessionLogHolder {
    public static SessionLog a;
}
