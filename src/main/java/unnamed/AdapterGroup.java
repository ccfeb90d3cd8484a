package unnamed;

/**
 * A group of items of an expandable list (an item is a group of one): its item count, the item at a
 * position, an item's position (c, -1 when not in it), and its observers (a register, d unregister).
 */
public interface AdapterGroup {
    int getItemCount();

    ExpandableListItem getItem(int position);

    int c(ExpandableListItem item);

    void a(GroupDataObserver observer);

    void d(GroupDataObserver observer);
}
