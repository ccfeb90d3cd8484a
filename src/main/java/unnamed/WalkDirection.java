package unnamed;

/** The order of a file walk: a directory before its entries, or after them. */
public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
