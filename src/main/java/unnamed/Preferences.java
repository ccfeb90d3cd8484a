package unnamed;

/** The app's preferences of a session (for the storage permission wizard). */
public interface Preferences {
}
