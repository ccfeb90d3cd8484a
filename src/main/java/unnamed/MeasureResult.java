package unnamed;

/** The result of measuring (a copy of Compose's MeasureResult): LayoutResult is one. */
public interface MeasureResult {
}
