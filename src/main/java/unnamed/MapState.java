package unnamed;

/**
 * A walk over a BackingMap's trie (kotlinx's PersistentHashMapBuilderBaseIterator): one slot per
 * level, index the deepest level in use, locked while the walk stands on an entry, and modCount
 * the builder's count it last saw.
 */
public final class MapState {
    public final BackingMap map;
    public final IteratorSlot[] slots;
    public int index;
    public boolean locked;
    public int modCount;

    public MapState(BackingMap map, IteratorSlot[] slots) {
        this.map = map;
        this.slots = slots;
        this.modCount = map.modCount;
        // The walk starts on the first entry, as the map's own iterator does.
        PersistentMapIterator walk = new PersistentMapIterator(map.table, slots);
        this.index = walk.pathLastIndex;
        this.locked = walk.hasNext;
    }

    /**
     * Sets the slots from level down to stand on key again in node (after a write has put new
     * nodes in the trie): the entry's own level becomes index.
     */
    public void insert(int hash, PersistentNode node, Object key, int level) {
        int shift = level * 5;
        IteratorSlot slot = slots[level];
        if (shift > PersistentNode.MAX_SHIFT) {
            slot.reset(node.buffer, node.buffer.length);
            while (!java.util.Objects.equals(slot.buffer[slot.index], key)) {
                slot.index += 2;
            }
            index = level;
            return;
        }
        int positionMask = 1 << TrieUtils.indexSegment(hash, shift);
        slot.reset(node.buffer, 2 * node.entryCount());
        if (node.hasEntryAt(positionMask)) {
            slot.index = node.entryKeyIndex(positionMask);
            index = level;
            return;
        }
        slot.index = node.nodeIndex(positionMask);
        insert(hash, (PersistentNode) node.buffer[slot.index], key, level + 1);
    }
}
