package unnamed;

import java.util.Map;

/** Map helpers. */
public final class MapUtils {
    /** The value of key; throws NoSuchElementException when the map lacks it (kotlin getValue). */
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
