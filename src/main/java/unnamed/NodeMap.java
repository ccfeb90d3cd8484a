/*
 * Answers get and containsKey by handing root the key's hash code (0 for a null key), the key and
 * 0. size is stored as given, not counted.
 */
package unnamed;

/** kotlinx.collections.immutable's PersistentHashMap: the trie's root and the number of entries. */
public final class NodeMap {
    public final PersistentNode root;
    public final int size;

    public NodeMap(PersistentNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, key, 0);
    }

    public boolean containsKey(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, key, 0);
    }
}
