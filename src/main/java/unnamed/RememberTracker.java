package unnamed;

/** What an operation tells of remembered and forgotten values (Compose's RememberManager). */
public interface RememberTracker {
}
