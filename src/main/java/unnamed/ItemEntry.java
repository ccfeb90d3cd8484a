package unnamed;

/** One entry of an ItemListAdapter's list (DeferredTask kind 0 binds it). */
public class ItemEntry {
}
