package yo.lib.mp.model.landscape.ui;

/** An action of the landscape manifest (id), available or not in the current season and culture. */
public final class LandscapeAction {
    public final String id;
    public boolean available = true;

    public LandscapeAction(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }
}
