package unnamed;

/** An array-backed set (a copy of androidx.collection's ArraySet) as its index iterator walks it. */
public abstract class SourceArray {
    public Object[] items;
    public int modCount;

    public abstract Object removeAt(int index);
}
