package unnamed;

/** Where an image is drawn: its top left corner. */
public final class Placement {
    public final float x;
    public final float y;

    public Placement(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
