package unnamed;

/** A modifier node that measures its child (Compose's LayoutModifierNode): PainterModifier is one. */
public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints);
}
