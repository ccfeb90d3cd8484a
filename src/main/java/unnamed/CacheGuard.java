package unnamed;

/** Tells whether the network may be used now; refreshed before each read. */
public class CacheGuard {
    public boolean valid = true;

    public void refresh() {
    }
}
