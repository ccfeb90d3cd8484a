package unnamed;

/** A modifier node that measures its child and lays itself out. */
public interface LayoutNodeModifier {
    LayoutResult measure(MeasureContext measure, ChildMeasurable measurable, long constraints);
}
