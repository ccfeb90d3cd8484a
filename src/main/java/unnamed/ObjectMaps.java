/*
 * Static helpers over ObjectMap. put relies on findInsertIndex, which gives the key's slot or the
 * complement of a free one.
 */
package unnamed;

/** Helpers of ObjectMap. */
public final class ObjectMaps {
    public static ObjectMap create() {
        return new ObjectMap();
    }

    public static void put(ObjectMap map, Object key, Object value) {
        int i = map.findInsertIndex(key);
        if (i < 0) {
            // Undoes the complement to get the free slot.
            i = ~i;
        }
        map.keys[i] = key;
        map.values[i] = value;
    }

    public static Object remove(ObjectMap map, Object key) {
        return map.remove(key);
    }
}
