package unnamed;

/**
 * Grows a primitive array while items are appended and gives the filled part at the end (a copy
 * of kotlinx.serialization's PrimitiveArrayBuilder; IntList is one).
 */
public abstract class ArrayBuilder {
    /** The appended items, as a value of their exact length. */
    public abstract Object snapshot();

    /** The number of items appended so far. */
    public abstract int getSize();

    /** Makes room for at least capacity items. */
    public abstract void ensureCapacity(int capacity);
}
