package unnamed;

import androidx.collection.SimpleArrayMap;

/** androidx's SimpleArrayMap under the name its callers use; the argument is the capacity. */
public final class SimpleMap extends SimpleArrayMap<Object, Object> {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
