package unnamed;

import java.util.Objects;

/**
 * A node of the persistent hash map's trie (kotlinx.collections.immutable's TrieNode): dataMap marks
 * the 32 slots of this level that hold an entry, nodeMap those that hold a child node; buffer keeps
 * the entries' keys and values in pairs, in slot order, then the children from the last slot to the
 * first. Below the last level (shift above 30) a node holds colliding keys: buffer is all pairs.
 */
public final class PersistentNode {
    public static final PersistentNode EMPTY = new PersistentNode(0, 0, new Object[0]);
    public static final int MAX_SHIFT = 30;

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public PersistentNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public int entryCount() {
        return Integer.bitCount(dataMap);
    }

    private int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    private PersistentNode nodeAt(int positionMask) {
        return (PersistentNode) buffer[buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1))];
    }

    /** The key's pair index in buffer, or -1: the slot of its hash at this level, or a scan of a collision node. */
    private int keyIndexOf(int hash, Object key, int shift, boolean[] descend) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(key, buffer[i])) {
                    return i;
                }
            }
            return -1;
        }
        int positionMask = 1 << TrieUtils.indexSegment(hash, shift);
        if ((dataMap & positionMask) != 0) {
            int index = entryKeyIndex(positionMask);
            return Objects.equals(key, buffer[index]) ? index : -1;
        }
        descend[0] = (nodeMap & positionMask) != 0;
        return -1;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        boolean[] descend = {false};
        if (keyIndexOf(hash, key, shift, descend) != -1) {
            return true;
        }
        return descend[0] && nodeAt(1 << TrieUtils.indexSegment(hash, shift)).containsKey(hash, key, shift + 5);
    }

    public Object get(int hash, Object key, int shift) {
        boolean[] descend = {false};
        int index = keyIndexOf(hash, key, shift, descend);
        if (index != -1) {
            return buffer[index + 1];
        }
        return descend[0] ? nodeAt(1 << TrieUtils.indexSegment(hash, shift)).get(hash, key, shift + 5) : null;
    }
}
