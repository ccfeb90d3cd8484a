package unnamed;

/** The "live" button that returns the time to now. */
public class LiveButtonController {
    public boolean refreshing;
    public boolean active;
    public LandscapeButton button;

    public void update() {
        active = !refreshing;
        refreshing = false;
    }
}
