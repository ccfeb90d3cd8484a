package unnamed;

import java.util.ArrayDeque;

/** The last few values (at most capacity; the oldest go first). */
public final class FixedBuffer {
    public final int capacity;
    public final ArrayDeque<Object> values = new ArrayDeque<>();

    public FixedBuffer(int capacity) {
        this.capacity = capacity;
    }

    public void clear() {
        values.clear();
    }
}
