package unnamed;

/** How a lazy value (LazyFactory) guards its first computation. */
public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
