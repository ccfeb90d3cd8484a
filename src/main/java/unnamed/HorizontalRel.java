/*
 * A value object for a relative horizontal path command. It passes 3 to PathCommand and builds
 * equality, hash and text from dx alone.
 */
package unnamed;

public final class HorizontalRel extends PathCommand {
    public final float dx;

    public HorizontalRel(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalRel)) {
            return false;
        }
        HorizontalRel other = (HorizontalRel) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0. This matches
        // floatToIntBits in hashCode.
        return Float.compare(dx, other.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(dx);
    }

    @Override
    public final String toString() {
        return ToStringSupport.appendFloatAndClose(new StringBuilder("RelativeHorizontalTo(dx="), dx, ')');
    }
}
