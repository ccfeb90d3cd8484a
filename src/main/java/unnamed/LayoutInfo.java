package unnamed;

/** The columns of a lazy grid (a copy of Compose's LazyGridSlots): each column's size and offset. */
public final class LayoutInfo {
    public final int[] sizes;
    public final int[] offsets;

    public LayoutInfo(int[] sizes, int[] offsets) {
        this.sizes = sizes;
        this.offsets = offsets;
    }
}
