/*
 * Value object for a QuadTo path command holding two coordinate pairs, with field-by-field equals,
 * hashCode and toString.
 */
package unnamed;

public final class QuadToSegment extends PathNode
{
    public final float controlX1;
    public final float controlY1;
    public final float controlX2;
    public final float controlY2;
    
    public QuadToSegment(final float controlX1, final float controlY1, final float controlX2, final float controlY2) {
        super(1);
        this.controlX1 = controlX1;
        this.controlY1 = controlY1;
        this.controlX2 = controlX2;
        this.controlY2 = controlY2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuadToSegment)) {
            return false;
        }
        final QuadToSegment quadToSegment = (QuadToSegment)o;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        return Float.compare(this.controlX1, quadToSegment.controlX1) == 0 && Float.compare(this.controlY1, quadToSegment.controlY1) == 0 && Float.compare(this.controlX2, quadToSegment.controlX2) == 0 && Float.compare(this.controlY2, quadToSegment.controlY2) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Combines x1, y1, x2 and y2 in that order with multiplier 31 over their float bits, which
        // agrees with the Float.compare checks in equals.
        return Float.floatToIntBits(this.controlY2) + MathUtils.hashFloat(this.controlX2, MathUtils.hashFloat(this.controlY1, Float.floatToIntBits(this.controlX1) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        return "QuadTo(x1=" + this.controlX1 + ", y1=" + this.controlY1 + ", x2=" + this.controlX2 + ", y2=" + this.controlY2 + ')';
    }
}
