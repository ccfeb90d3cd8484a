/*
 * A growable int buffer: values holds the storage and size counts the used prefix, which is all
 * that snapshot copies.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends ArrayBuilder {
    public int[] values;
    public int size = 0;

    @Override
    public final Object snapshot() {
        return new IntArrayValue(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows only when needed, to the larger of the request and double the current length. With
        // length 4, a request of 5 gives 8 and a request of 20 gives 20.
        if(this.values.length < capacity) {
            int newCapacity = this.values.length * 2;
            if(capacity < newCapacity) capacity = newCapacity;
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }
}
