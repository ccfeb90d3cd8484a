package unnamed;

/** A child a MeasuringNode measures under constraints (ConstraintMath's packing). */
public interface MeasurableChild {
    PlacedItem measureWith(long constraints);
}
