package unnamed;

/**
 * A keyed array collection (a copy of androidx.collection's array map) as its index iterator
 * walks it: keys and values by index, removal by index, and the modification count.
 */
public abstract class SourceList {
    public int modCount;

    public abstract Object getAt(int index);

    public abstract Object getValueAt(int index);

    public abstract Object removeAt(int index);
}
