package unnamed;

import java.util.Arrays;

/** A heap of delayed tasks ordered by their due time; {@link #nodes}[0] is the first due. */
public class TaskHeap {
    public DelayedTask[] nodes;

    public int size;

    /** Adds the task in due-time order and makes this heap its owner. */
    public final synchronized void insert(DelayedTask task) {
        task.setHeap((DelayedQueue) this);
        if (nodes == null) {
            nodes = new DelayedTask[4];
        } else if (size == nodes.length) {
            nodes = Arrays.copyOf(nodes, size * 2);
        }
        int i = size++;
        while (i > 0 && nodes[i - 1].compareTo(task) > 0) {
            nodes[i] = nodes[i - 1];
            nodes[i].index = i;
            i--;
        }
        nodes[i] = task;
        task.index = i;
    }

    /** Takes the task out; false when it is not in this heap. */
    public final synchronized boolean remove(DelayedTask task) {
        if (task.heapOrNull() != this || task.index < 0 || task.index >= size || nodes[task.index] != task) {
            return false;
        }
        for (int i = task.index; i < size - 1; i++) {
            nodes[i] = nodes[i + 1];
            nodes[i].index = i;
        }
        nodes[--size] = null;
        task.index = -1;
        return true;
    }
}
