package unnamed;

/**
 * Current session plus whether it is active. Both fields are mutable.
 */
public final class SessionState extends Trace {
   public Session session;
   public boolean isActive;
   /** The state that holds now (OwnerEventListener). */
   public SessionState current;
}
