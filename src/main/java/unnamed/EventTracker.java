package unnamed;

/** Takes the app's usage events (name and parameters). */
public interface EventTracker {
    void track(String name, java.util.Map params);
}
