package unnamed;

/** A size clamped into constraints (Compose's constrainWidth/constrainHeight), over ConstraintMath. */
public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static int constrainWidth(int width, long constraints) {
        return ConstraintMath.constrainWidth(width, constraints);
    }

    public static int constrainHeight(int height, long constraints) {
        return ConstraintMath.constrainHeight(height, constraints);
    }
}
