package unnamed;

/** What a deferred layout resolves its node against: the kind bit it looks for now. */
public interface LayoutCallback {
    int getLevel();
}
