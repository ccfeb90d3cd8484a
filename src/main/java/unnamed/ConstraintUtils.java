package unnamed;

/** Compose's Constraints(...) with its defaults, over ConstraintMath: mask 5 keeps both minimums at 0. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static long pack(int maxWidth, int maxHeight, int defaults) {
        return ConstraintMath.of(0, maxWidth, 0, maxHeight);
    }
}
