package unnamed;

/** A shape with rounded corners of one size in dp (a copy of Compose's RoundedCornerShape). */
public final class ShapeValue {
    public final float cornerSizeDp;

    public ShapeValue(float cornerSizeDp) {
        this.cornerSizeDp = cornerSizeDp;
    }

    public boolean equals(Object other) {
        return other instanceof ShapeValue && Float.compare(((ShapeValue) other).cornerSizeDp, cornerSizeDp) == 0;
    }

    public int hashCode() {
        return Float.floatToIntBits(cornerSizeDp);
    }

    public String toString() {
        return "RoundedCornerShape(" + cornerSizeDp + ".dp)";
    }
}
