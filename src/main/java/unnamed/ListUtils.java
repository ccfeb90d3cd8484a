package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin collection helpers under the names their callers use. */
public final class ListUtils {
    private ListUtils() {
    }

    /** mapOf(pairs), in the order of the pairs. */
    public static Map mapOf(Pair... pairs) {
        return toMap(pairs);
    }

    public static Map toMap(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** getValue(map, key): fails when the key is missing (GrandmaKnittingScript's form). */
    public static Object get(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** getValue(map, key): fails when the key is missing. */
    public static Object getArray(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
