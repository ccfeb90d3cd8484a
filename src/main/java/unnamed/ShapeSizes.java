/*
 * Holds five shape values, from extraSmall to extraLarge, each copied from DefaultShapes when the
 * object is built. Equality, hashing and the text form cover all five in the same order.
 */
package unnamed;

public final class ShapeSizes {
    public final ShapeValue extraSmall;
    public final ShapeValue small;
    public final ShapeValue medium;
    public final ShapeValue large;
    public final ShapeValue extraLarge;

    public ShapeSizes() {
        ShapeValue extraSmall = DefaultShapes.extraSmall;
        ShapeValue small = DefaultShapes.small;
        ShapeValue medium = DefaultShapes.medium;
        ShapeValue large = DefaultShapes.large;
        ShapeValue extraLarge = DefaultShapes.extraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSizes)) {
            return false;
        }
        ShapeSizes shapeSizes = (ShapeSizes) obj;
        // Two instances are equal only when all five shapes match pairwise.
        return KotlinChecks.areEqual(this.extraSmall, shapeSizes.extraSmall) && KotlinChecks.areEqual(this.small, shapeSizes.small) && KotlinChecks.areEqual(this.medium, shapeSizes.medium) && KotlinChecks.areEqual(this.large, shapeSizes.large) && KotlinChecks.areEqual(this.extraLarge, shapeSizes.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Computes ((((xs·31+s)·31+m)·31+l)·31+xl) with wrapping int arithmetic; hashes 1,2,3,4,5
        // give 33, 1026, 31810, then 986115.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Shapes(", not the class name.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
