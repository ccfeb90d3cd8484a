package unnamed;

/**
 * Set in scatter layout: elements, and one control long per 8 slots (a byte below 0x80 marks a
 * used slot, 0x80 an empty one); the last group holds 7 slots.
 */
public final class ScopeSet {
    public Object[] elements = new Object[7];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};
    public int size;

    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (elements[i].equals(element)) {
                return false;
            }
        }
        if (size == elements.length) {
            Object[] grown = new Object[elements.length * 2 + 1];
            System.arraycopy(elements, 0, grown, 0, size);
            elements = grown;
            long[] control = new long[(grown.length + 1) / 8 + 1];
            java.util.Arrays.fill(control, 0x8080808080808080L);
            System.arraycopy(metadata, 0, control, 0, metadata.length - 1);
            metadata = control;
        }
        elements[size] = element;
        metadata[size >> 3] &= ~(0xffL << ((size & 7) << 3));
        size++;
        return true;
    }
}
