/*
 * Measures one child inside padding. The child gets the incoming constraints shrunk by the total
 * padding, and the reported size is the child's size plus that padding, clamped back into the
 * constraints.
 */
package unnamed;

public final class PaddingLayoutModifier extends ElementState implements LayoutNodeModifier {
    public float paddingLeft;
    public boolean fillMaxSize;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;

    @Override
    public final LayoutResult measure(MeasureContext measure, ChildMeasurable measurable, long constraints) {
        int horizontal = UrlBuilder.roundToPx(measure, this.paddingLeft) + UrlBuilder.roundToPx(measure, this.paddingRight);
        int vertical = UrlBuilder.roundToPx(measure, this.paddingTop) + UrlBuilder.roundToPx(measure, this.paddingBottom);
        PlacedItem placeable = measurable.measureChild(ConstraintMath.offset(-horizontal, -vertical, constraints));
        // A 100x50 child with 8 horizontal and 4 vertical padding reports 108x54 when the
        // constraints allow it.
        return measure.layout(ConstraintMath.constrainWidth(placeable.width + horizontal, constraints), ConstraintMath.constrainHeight(placeable.height + vertical, constraints), NoAlignmentLines.instance, new TaskLambda(19, this, placeable));
    }
}
