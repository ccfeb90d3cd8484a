package unnamed;

/** Says a landscape was edited (or created, with its new id). */
public class LandscapeEdited {
    public final boolean changed;
    public final String landscapeId;

    public LandscapeEdited(boolean changed, String landscapeId) {
        this.changed = changed;
        this.landscapeId = landscapeId;
    }
}
