/*
 * Holds the four mutable edges of a box in stage pixels; getBottom only reads bottom.
 */
package unnamed;

/** Edges of a box in stage pixels. */
public final class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getBottom() {
        return bottom;
    }
}
