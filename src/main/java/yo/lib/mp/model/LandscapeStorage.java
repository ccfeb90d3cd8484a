package yo.lib.mp.model;

/** Where landscapes are stored; initialized once the app has set it up. */
public final class LandscapeStorage {
    public boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }
}
