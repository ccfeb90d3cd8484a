package unnamed;

/** A map on key and value arrays: a null key is a free slot. */
public class ObjectMap {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];

    /** The key's slot, else the complement (~) of a free slot. */
    public int findInsertIndex(Object key) {
        int free = -1;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null) {
                if (free < 0) {
                    free = i;
                }
            } else if (keys[i].equals(key)) {
                return i;
            }
        }
        if (free < 0) {
            free = keys.length;
            keys = java.util.Arrays.copyOf(keys, free * 2);
            values = java.util.Arrays.copyOf(values, free * 2);
        }
        return ~free;
    }

    public Object get(Object key) {
        int i = findInsertIndex(key);
        return i < 0 ? null : values[i];
    }

    public Object remove(Object key) {
        int i = findInsertIndex(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        keys[i] = null;
        values[i] = null;
        return old;
    }

    public void clear() {
        java.util.Arrays.fill(keys, null);
        java.util.Arrays.fill(values, null);
    }
}
