/*
 * Records a group of layout items and places them column by column, each step advancing by that
 * item's span entry.
 */
package unnamed;

import java.util.List;

public final class ItemLayoutPlan {
    public final int columnCount;
    public final int extraSpace;
    public final LayoutItem[] items;
    public final LayoutInfo layoutInfo;
    public final int maxSpan;
    public final List spanEntries;
    public final int totalSpan;

    public ItemLayoutPlan(int columnCount, LayoutItem[] items, LayoutInfo layoutInfo, List spanEntries, int extraSpace) {
        this.columnCount = columnCount;
        this.items = items;
        this.layoutInfo = layoutInfo;
        this.spanEntries = spanEntries;
        this.extraSpace = extraSpace;
        int max = 0;
        for (LayoutItem item : items) {
            max = Math.max(max, item.spanSize);
        }
        this.maxSpan = max;
        // extraSpace may be negative and the total is floored at 0, so spans 1, 3, 2 with
        // extraSpace -1 give totalSpan 2, and with -5 give 0.
        int total = max + this.extraSpace;
        this.totalSpan = total >= 0 ? total : 0;
    }

    public final LayoutItem[] layoutItems(int offset, int layoutWidth, int layoutHeight) {
        int entryIndex = 0;
        int column = 0;
        for (LayoutItem item : this.items) {
            // spanEntries is read at the same index as items, so it needs at least as many
            // entries; spans 2 then 1 place items at columns 0 and 2.
            int span = (int) ((SpanEntry) this.spanEntries.get(entryIndex)).packedValue;
            item.place(offset, ((int[]) this.layoutInfo.offsets)[column], layoutWidth, layoutHeight, this.columnCount, column);
            column += span;
            entryIndex++;
        }
        return this.items;
    }
}
