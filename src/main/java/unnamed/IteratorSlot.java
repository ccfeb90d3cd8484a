package unnamed;

import java.util.Iterator;

/**
 * One level of a trie walk (kotlinx's TrieNodeBaseIterator): the node's buffer, where its entries
 * end (dataSize), and the place reached (index): first the entries' keys two by two, then the
 * child nodes one by one.
 */
public abstract class IteratorSlot implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final PersistentNode currentNode() {
        return (PersistentNode) buffer[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }
}
