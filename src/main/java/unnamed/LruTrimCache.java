/*
 * A cache that, before each `put`, evicts the oldest keys until fewer than `maxSize` remain,
 * taking them from the front of the `keys` list and removing each one from `map`, and then stores
 * the new entry through the base class.
 */
package unnamed;

import java.util.LinkedHashMap;

import rs.core.MpLoggerKt;

public final class LruTrimCache extends BaseCache {
    public int maxSize;

    @Override
    public final void put(Object key, Object value) {
        // Evict oldest entries, bounded so a broken state cannot spin forever.
        int attemptsLeft = 100;
        while (true) {
            // Eviction stops as soon as the key count is below `maxSize`, which leaves room for
            // the entry added by `super.put`.
            if (this.keys.size() < this.maxSize) {
                break;
            }
            int nextAttempts = attemptsLeft - 1;
            // The check uses the count from before the decrement, so at most 100 keys are evicted;
            // on the next pass the error is logged and the put still goes ahead.
            if (attemptsLeft <= 0) {
                MpLoggerKt.severe("infinite loop in QueueCache");
                break;
            }
            Object oldest = CollectionUtils.first(this.keys);
            this.map.get(oldest);
            LinkedHashMap map = this.map;
            map.remove(oldest);
            // The key list and the map are shrunk together, so every key in the list still has a
            // map entry.
            this.keys.remove(0);
            attemptsLeft = nextAttempts;
        }
        super.put(key, value);
    }
}
