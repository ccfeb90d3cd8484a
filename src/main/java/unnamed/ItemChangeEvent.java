package unnamed;

/** Says that the item at a list position was added or changed. */
public class ItemChangeEvent {
    public final int index;
    public final Object item;
    public boolean isNew;
    public boolean isRemoved;
    public boolean isUpdate;

    public ItemChangeEvent(int index, Object item, boolean isNew, boolean isRemoved) {
        this.index = index;
        this.item = item;
        this.isNew = isNew;
        this.isRemoved = isRemoved;
    }
}
