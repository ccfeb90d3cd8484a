package unnamed;

import java.util.Arrays;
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

    public boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    /** Where the child node of the slot stands in buffer. */
    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    private PersistentNode nodeAt(int positionMask) {
        return (PersistentNode) buffer[nodeIndex(positionMask)];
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

    /** containsKey and get with the shift before the key, as ImmutableTrieMap calls them. */
    public boolean containsKey(int hash, int shift, Object key) {
        return containsKey(hash, key, shift);
    }

    public Object get(int hash, int shift, Object key) {
        return get(hash, key, shift);
    }

    /**
     * The trie with key mapped to what update makes of its current value (null when absent), and
     * the size change; null when the value stays the same one.
     */
    public TrieUpdate mutate(Object key, int hash, int shift, UpdateFunction update) {
        boolean present = containsKey(hash, key, shift);
        Object current = get(hash, key, shift);
        Object value = update.invoke(current);
        if (present && value == current) {
            return null;
        }
        int[] added = {0};
        return new TrieUpdate(put(hash, key, value, shift, added), added[0]);
    }

    /**
     * This trie with key mapped to value, as a new node (this one stays as it is; unchanged parts
     * are shared); added[0] becomes 1 when the key was not in it.
     */
    public PersistentNode put(int hash, Object key, Object value, int shift, int[] added) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(key, buffer[i])) {
                    return withValueAt(i + 1, value);
                }
            }
            added[0] = 1;
            Object[] copy = Arrays.copyOf(buffer, buffer.length + 2);
            copy[buffer.length] = key;
            copy[buffer.length + 1] = value;
            return new PersistentNode(0, 0, copy);
        }
        int positionMask = 1 << TrieUtils.indexSegment(hash, shift);
        if (hasEntryAt(positionMask)) {
            int index = entryKeyIndex(positionMask);
            Object oldKey = buffer[index];
            if (Objects.equals(key, oldKey)) {
                return withValueAt(index + 1, value);
            }
            added[0] = 1;
            // The two keys go down one level together; the entry's pair leaves this node's data.
            PersistentNode child = pairNode(oldKey != null ? oldKey.hashCode() : 0, oldKey, buffer[index + 1], hash, key, value, shift + 5);
            int newNodeMap = nodeMap | positionMask;
            int dataSize = 2 * entryCount();
            Object[] copy = new Object[buffer.length - 1];
            System.arraycopy(buffer, 0, copy, 0, index);
            System.arraycopy(buffer, index + 2, copy, index, dataSize - index - 2);
            int childIndex = copy.length - 1 - Integer.bitCount(newNodeMap & (positionMask - 1));
            int from = dataSize;
            for (int to = dataSize - 2; to < copy.length; to++) {
                copy[to] = to == childIndex ? child : buffer[from++];
            }
            return new PersistentNode(dataMap ^ positionMask, newNodeMap, copy);
        }
        if ((nodeMap & positionMask) != 0) {
            int childIndex = nodeIndex(positionMask);
            PersistentNode child = (PersistentNode) buffer[childIndex];
            PersistentNode updated = child.put(hash, key, value, shift + 5, added);
            if (updated == child) {
                return this;
            }
            Object[] copy = buffer.clone();
            copy[childIndex] = updated;
            return new PersistentNode(dataMap, nodeMap, copy);
        }
        added[0] = 1;
        int index = entryKeyIndex(positionMask);
        Object[] copy = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, copy, 0, index);
        copy[index] = key;
        copy[index + 1] = value;
        System.arraycopy(buffer, index, copy, index + 2, buffer.length - index);
        return new PersistentNode(dataMap | positionMask, nodeMap, copy);
    }

    private PersistentNode withValueAt(int valueIndex, Object value) {
        if (buffer[valueIndex] == value) {
            return this;
        }
        Object[] copy = buffer.clone();
        copy[valueIndex] = value;
        return new PersistentNode(dataMap, nodeMap, copy);
    }

    /** A node holding two different keys: side by side where their slots differ, else one level further down. */
    private static PersistentNode pairNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new PersistentNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int slot1 = TrieUtils.indexSegment(hash1, shift);
        int slot2 = TrieUtils.indexSegment(hash2, shift);
        if (slot1 != slot2) {
            Object[] pairs = slot1 < slot2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
            return new PersistentNode((1 << slot1) | (1 << slot2), 0, pairs);
        }
        return new PersistentNode(0, 1 << slot1, new Object[]{pairNode(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }
}
