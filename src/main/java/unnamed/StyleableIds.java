package unnamed;

/**
 * Attribute arrays for obtainStyledAttributes, each in the order its reader reads the indices.
 */
public final class StyleableIds {
    /** CoordinatorLayoutParams: gravity, anchor, keyline, behavior, inset edge, dodge edges, anchor gravity. */
    public static final int[] coordinatorLayoutLayout = {
            android.R.attr.layout_gravity,
            androidx.coordinatorlayout.R.attr.layout_anchor,
            androidx.coordinatorlayout.R.attr.layout_keyline,
            androidx.coordinatorlayout.R.attr.layout_behavior,
            androidx.coordinatorlayout.R.attr.layout_insetEdge,
            androidx.coordinatorlayout.R.attr.layout_dodgeInsetEdges,
            androidx.coordinatorlayout.R.attr.layout_anchorGravity};

    private StyleableIds() {
    }
}
