package unnamed;

/** Where measured children are placed: the parent's width, layout direction and density. */
public class PlacementContext {
    public int parentWidth;
    public boolean rtl;
    public float density = 1f;

    public static void place(PlacementContext scope, PlacedItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    /** Places item mirrored in a right-to-left layout. */
    public static void placeRelative(PlacementContext scope, PlacedItem item, int x, int y) {
        place(scope, item, scope.rtl ? scope.parentWidth - item.width - x : x, y);
    }
}
