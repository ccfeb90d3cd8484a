package unnamed;

/** The slots of a pool, over the array it is given (BufferPool's 16 BufferEntry slots). */
public final class ArrayBuffer {
    public Object[] items;
    public int size;

    public ArrayBuffer(Object[] items) {
        this.items = items;
    }
}
