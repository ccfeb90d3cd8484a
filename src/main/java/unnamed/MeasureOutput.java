package unnamed;

/** What a MeasurePolicy's measure gives back: a size and how to place the children (LayoutResult). */
public interface MeasureOutput {
}
