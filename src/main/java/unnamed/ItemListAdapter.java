package unnamed;

/** A list adapter that binds an entry at its position (DeferredTask kind 0). */
public interface ItemListAdapter {
    void bindItem(ItemEntry entry, int position);
}
