package unnamed;

/** The session log, when there is one (DomainResolver). */
public final class gp0 {
    public static SessionLog a;
}
