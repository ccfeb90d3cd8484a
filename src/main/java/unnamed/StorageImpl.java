package unnamed;

/**
 * The storage behind a StateStore (ZoomTracker sets a fresh one).
 */
public final class StorageImpl {
}
