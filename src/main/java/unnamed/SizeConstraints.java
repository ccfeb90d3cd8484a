package unnamed;

/** A packed long value kept as an object (the copies' box of Compose's inline value classes): a Constraints. */
public final class SizeConstraints extends Constraints {
    public SizeConstraints(long value) {
        super(value);
    }

    // The static helpers read a Constraints value (ConstraintMath's packing), as PainterModifier calls them;
    // the others (getMinWidth, hasBoundedWidth, ...) are Constraints' own.

    public static boolean hasFixedWidth(long c) {
        return getMinWidth(c) == getMaxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    /** Constraints.copy with its defaults: mask bits 0 to 3 keep c's min width, max width, min height, max height. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintMath.of((defaults & 1) != 0 ? getMinWidth(c) : minWidth, (defaults & 2) != 0 ? getMaxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? getMinHeight(c) : minHeight, (defaults & 8) != 0 ? getMaxHeight(c) : maxHeight);
    }
}
