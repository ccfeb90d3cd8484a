package unnamed;

/**
 * Layout constraints (a copy of Compose's Constraints value class) over the packed long of
 * ConstraintMath: min and max width and height, 16 bits each. An unbounded max (ConstraintMath.INF)
 * reads as Integer.MAX_VALUE, Compose's Constraints.Infinity.
 */
public class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int part(long c, int i) {
        return (int) (c >>> (16 * i) & 0xFFFF);
    }

    public static int getMinWidth(long c) {
        return part(c, 0);
    }

    public static int getMaxWidth(long c) {
        int max = part(c, 1);
        return max == ConstraintMath.INF ? Integer.MAX_VALUE : max;
    }

    public static int getMinHeight(long c) {
        return part(c, 2);
    }

    public static int getMaxHeight(long c) {
        int max = part(c, 3);
        return max == ConstraintMath.INF ? Integer.MAX_VALUE : max;
    }

    public static boolean hasBoundedWidth(long c) {
        return part(c, 1) != ConstraintMath.INF;
    }

    public static boolean hasBoundedHeight(long c) {
        return part(c, 3) != ConstraintMath.INF;
    }

    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    public int hashCode() {
        return Long.hashCode(value);
    }

    public String toString() {
        return "Constraints(minWidth = " + getMinWidth(value) + ", maxWidth = " + getMaxWidth(value)
                + ", minHeight = " + getMinHeight(value) + ", maxHeight = " + getMaxHeight(value) + ")";
    }
}
