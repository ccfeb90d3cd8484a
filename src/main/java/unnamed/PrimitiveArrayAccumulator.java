package unnamed;

/**
 * Grows a primitive array while items are appended and gives the filled part at the end (a copy
 * of kotlinx.serialization's PrimitiveArrayBuilder; CharArrayAccumulator is one).
 */
public abstract class PrimitiveArrayAccumulator {
    /** Makes room for at least required items. */
    public abstract void ensureCapacity(int required);

    /** The number of items appended so far. */
    public abstract int getPosition();

    /** The appended items as an array of their exact length. */
    public abstract Object build();
}
