package unnamed;

/**
 * A flock of birds of one species crossing the sky at a given speed, inside a band of the given
 * width.
 */
public final class Birds extends LandscapePart {
    public final float width;
    public String species;
    public float speed;

    public Birds(String name, String anchor, float width) {
        super(null, name, anchor);
        this.width = width;
    }
}
