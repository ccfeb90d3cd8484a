package unnamed;

/** Whether a cache (memory, disk or network) may be read. */
public enum CacheMode implements CachePolicyMode {
    ENABLED(true),
    READ_ONLY(true),
    WRITE_ONLY(false),
    DISABLED(false);

    public final boolean enabled;

    CacheMode(boolean enabled) {
        this.enabled = enabled;
    }
}
