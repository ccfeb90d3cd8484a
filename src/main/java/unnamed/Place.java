package unnamed;

/** A named place in a layer, opened when ready. */
public final class Place {
    public final LandscapePart layer;
    public final String name;

    public Place(LandscapePart layer, String name) {
        this.layer = layer;
        this.name = name;
    }

    public void then(ActionHandler callback) {
        callback.invoke(this);
    }
}
