package unnamed;

/** The entries' walk of a BackingMap (kotlinx's PersistentHashMapBuilderEntriesIterator): table is its MapState. */
public final class OwnerMap {
    public final MapState table;

    public OwnerMap(MapState table) {
        this.table = table;
    }
}
