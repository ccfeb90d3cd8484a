package unnamed;

/**
 * A measured item of a lazy grid line (a copy of Compose's LazyGridMeasuredItem): its span, and
 * the position place gives it.
 */
public class LayoutItem {
    /** The measured size (Compose's Placeable width and height). */
    public int width;
    public int height;
    public int spanSize = 1;
    public int mainAxisOffset;
    public int crossAxisOffset;
    public int layoutWidth;
    public int layoutHeight;
    public int row;
    public int column;

    /** Places the item at the offsets, within a layout of the given size, in the given row and column. */
    public void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisOffset = crossAxisOffset;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.row = row;
        this.column = column;
    }
}
