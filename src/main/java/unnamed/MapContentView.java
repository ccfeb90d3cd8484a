/*
 * A read-only collection view over a NodeMap's persistent trie: kind 0 shows entries and any other
 * kind shows keys. Both views report the map's size. Both iterate with a PersistentMapIterator
 * that starts at the root and uses eight slot iterators. contains is answered through the map's
 * get and containsKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapContentView extends AbstractView {
    public final int kind;

    public final NodeMap map;

    public MapContentView(NodeMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    /** The same view of an ImmutableTrieMap (the same trie map under its other name there). */
    public MapContentView(ImmutableTrieMap map, int kind) {
        this(new NodeMap(map.root, map.size), kind);
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return asEntries(map);
            default:
                return asKeys(map);
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                // An entry matches when the map holds an equal value for its key; a null entry
                // value matches only if the key is present, so a missing key is not taken for a
                // null value.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return map.containsKey(o);
        }
    }

    private static Iterator asEntries(NodeMap map) {
        PersistentNode root = map.root;
        // Differs from asKeys only in filling all eight slots with SlotIterator(0) rather than
        // SlotIterator(1).
        IteratorSlot[] slots = new IteratorSlot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new SlotIterator(0);
        }
        return new PersistentMapIterator(root, slots);
    }

    private static Iterator asKeys(NodeMap map) {
        PersistentNode root = map.root;
        IteratorSlot[] slots = new IteratorSlot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new SlotIterator(1);
        }
        return new PersistentMapIterator(root, slots);
    }
}
