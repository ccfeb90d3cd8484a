package unnamed;

/** The scope of a measure pass: density, and the layout result it builds. */
public class MeasureContext extends PlacementContext {
    public LayoutResult layout(int width, int height, java.util.Map alignmentLines, ActionHandler placement) {
        return new LayoutResult(width, height, placement);
    }
}
