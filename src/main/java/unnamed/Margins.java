package unnamed;

/** The left and right edges of a horizontal span (the x range actors leave the scene through). */
public final class Margins {
    public float left;
    public float right;

    public Margins(float left, float right) {
        this.left = left;
        this.right = right;
    }
}
