package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A cache of values by key that remembers the order keys came in (oldest first); LruTrimCache bounds it. */
public class BaseCache {
    public final ArrayList keys = new ArrayList();
    public final LinkedHashMap map = new LinkedHashMap();

    /** Keeps value under key; a key put again moves to the newest place. */
    public void put(Object key, Object value) {
        if (map.containsKey(key)) {
            keys.remove(key);
        }
        keys.add(key);
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
