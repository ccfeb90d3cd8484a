package unnamed;

/** A read-only list: Kotlin's AbstractList (size from getSize, get by index). The number is the copy's unused defaults mask. */
public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractList {
    public AbstractReadOnlyList(int unused) {
        super();
    }
}
