package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a persistent map's trie depth first (kotlinx's PersistentHashMapBaseIterator): path holds one
 * slot per level (eight: seven levels and the collision nodes below them), and each call gives what
 * the deepest slot with a key left gives.
 */
public final class PersistentMapIterator implements Iterator {
    public final IteratorSlot[] path;
    public int pathLastIndex;
    public boolean hasNext = true;

    public PersistentMapIterator(PersistentNode root, IteratorSlot[] path) {
        this.path = path;
        path[0].reset(root.buffer, 2 * root.entryCount());
        ensureNextEntryIsReady();
    }

    /** The level at or below pathIndex that has a key left, going down through child nodes; -1 when none. */
    private int moveToNextNodeWithData(int pathIndex) {
        IteratorSlot slot = path[pathIndex];
        if (slot.hasNextKey()) {
            return pathIndex;
        }
        if (!slot.hasNextNode()) {
            return -1;
        }
        PersistentNode node = slot.currentNode();
        boolean collision = pathIndex == path.length - 2;
        path[pathIndex + 1].reset(node.buffer, collision ? node.buffer.length : 2 * node.entryCount());
        return moveToNextNodeWithData(pathIndex + 1);
    }

    private void ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(PersistentNode.EMPTY.buffer, 0);
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
