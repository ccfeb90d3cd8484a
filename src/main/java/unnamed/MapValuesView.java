/*
 * Adapts an ImmutableTrieMap to a value collection: the size comes straight from the map's size
 * field, and iteration wraps the map's entry-set iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** The values of an ImmutableTrieMap, read-only, in its entries' order (Kotlin's AbstractCollection). */
public final class MapValuesView extends kotlin.collections.AbstractCollection {
    public final ImmutableTrieMap map;

    public MapValuesView(ImmutableTrieMap map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                // Unwraps one entry per call, so hasNext and next advance in step with the
                // underlying entry iterator.
                return ((Map.Entry) entries.next()).getValue();
            }
        };
    }
}
