package unnamed;

/** Whether the organizer's multi-selection mode is on. */
public class SelectionMode {
    public boolean active;

    public SelectionMode(boolean active) {
        this.active = active;
    }
}
