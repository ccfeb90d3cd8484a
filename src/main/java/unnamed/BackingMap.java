package unnamed;

/**
 * The persistent hash map's builder (kotlinx.collections.immutable's PersistentHashMapBuilder):
 * the trie's root it writes to (table), its size, and modCount, which moves when the size does.
 */
public final class BackingMap {
    public PersistentNode table;
    public int size;
    public int modCount;

    public BackingMap(NodeMap map) {
        this.table = map.root;
        this.size = map.size;
    }

    public boolean containsKey(Object key) {
        return table.containsKey(key != null ? key.hashCode() : 0, key, 0);
    }

    /** Maps key to value; gives the value it had (null when it had none). */
    public Object put(Object key, Object value) {
        int hash = key != null ? key.hashCode() : 0;
        Object old = table.get(hash, key, 0);
        int[] added = {0};
        table = table.put(hash, key, value, 0, added);
        if (added[0] != 0) {
            size++;
            modCount++;
        }
        return old;
    }
}
