package unnamed;

/** What a MeasuringNode's measure gives back (a LayoutResult). */
public interface MeasureOutcome {
}
