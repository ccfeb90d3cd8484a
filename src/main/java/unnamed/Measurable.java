package unnamed;

/** A child that a layout measures (a copy of Compose's Measurable). */
public interface Measurable {
    /** Measures the child under the constraints (ConstraintMath's packed long). */
    LayoutItem measure(long constraints);
}
