/*
 * Immutable straight-line path segment ending at one point, with value equality on its two
 * coordinates.
 */
package unnamed;

public final class LineToSegment extends PathSegment {
    public final float pointX;
    public final float pointY;

    public LineToSegment(float pointX, float pointY) {
        super(3);
        this.pointX = pointX;
        this.pointY = pointY;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the bit
     * patterns hashCode uses.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LineToSegment) {
                LineToSegment segment = (LineToSegment) other;
                return Float.compare(this.pointX, segment.pointX) == 0 && Float.compare(this.pointY, segment.pointY) == 0;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 * bits(x) + bits(y), so equal segments hash equally, while swapping x and y
        // usually changes the hash.
        return Float.floatToIntBits(this.pointY) + Float.floatToIntBits(this.pointX) * 31;
    }

    public String toString() {
        // Produces text such as LineTo(x=1.5, y=-2.0).
        StringBuilder builder = new StringBuilder("LineTo(x=");
        builder.append(this.pointX);
        builder.append(", y=");
        builder.append(this.pointY);
        builder.append(')');
        return builder.toString();
    }
}
