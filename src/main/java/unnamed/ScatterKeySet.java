package unnamed;

/**
 * androidx.collection's MutableScatterSet copy: a, the metadata groups (a byte below 128
 * marks a full slot); b, the elements. A new set is empty: one empty group.
 */
public final class ScatterKeySet {
    public long[] a = {0x80808080808080FFL};
    public Object[] b = new Object[0];
}
