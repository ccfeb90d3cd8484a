package yo.lib.mp.model.landscape.ui;

/** An action of the landscape manifest (id), available or not in the current season and culture. */
public final class LandscapeAction {
    public final String id;
    public boolean available = true;
    /** The manifest category the action is listed under (an action id may be listed under several). */
    public LandscapeActionCategory category;

    public LandscapeAction(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }
}
