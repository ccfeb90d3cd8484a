package unnamed;

/** A list with one selected item and its position (TaskSwitch case 13). */
public final class ItemList {
    public ItemConfig selected;
    public int position = -1;

    public void select(ItemConfig item, int position) {
        this.selected = item;
        this.position = position;
    }
}
