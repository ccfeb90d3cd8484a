package unnamed;

/** A child that can be measured under constraints (see ConstraintMath). */
public interface ChildMeasurable {
    PlacedItem measureChild(long constraints);
}
