package unnamed;

/** A measured size and the block that places the children (given a PlacementContext). */
public class LayoutResult implements MeasureOutput, MeasureResult, MeasureOutcome {
    public final int width;
    public final int height;
    public final ActionHandler placement;

    public LayoutResult(int width, int height, ActionHandler placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}
