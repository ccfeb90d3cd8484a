package unnamed;

import android.util.SparseArray;

/** Values by int key. */
public final class SparseArrayMap<V> extends SparseArray<V> {
    public SparseArrayMap(int capacity) {
        super(capacity);
    }
}
