package unnamed;

/** An item that a FilterPredicate tests. */
public interface FilterItem {
}
