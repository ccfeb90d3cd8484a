package unnamed;

/**
 * The scope a layout modifier measures in and places its children in (a copy of Compose's
 * MeasureScope and PlacementScope). The GL renderer is not rebuilt, so a layer is not kept apart:
 * placeWithLayer places like place; placeRelative is place in a left-to-right layout.
 */
public interface LayoutScope {
    /** Puts item at (x, y) in the parent. */
    void placeAt(LayoutItem item, int x, int y);

    /** Whether this is a lookahead pass (Compose's default: not). */
    default boolean isLookingAhead() {
        return false;
    }

    /** The result of a measure: the size, and the block that places the children. */
    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, ActionHandler placement) {
        return new LayoutResult(width, height, placement);
    }

    /** The same, with the rulers the measure provides (none are kept here). */
    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, Object rulers, ActionHandler placement) {
        return layout(width, height, alignmentLines, placement);
    }
    static void place(LayoutScope scope, LayoutItem item, int x, int y) {
        scope.placeAt(item, x, y);
    }

    static void placeRelative(LayoutScope scope, LayoutItem item, int x, int y) {
        scope.placeAt(item, x, y);
    }

    static void placeWithLayer(LayoutScope scope, LayoutItem item, int x, int y) {
        scope.placeAt(item, x, y);
    }
}
