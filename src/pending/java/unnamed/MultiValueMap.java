package unnamed;

/**
 * Wrapper whose equality, hash and text come entirely from the wrapped map.
 */
public final class MultiValueMap {
    public final yc3 map;

    public MultiValueMap(yc3 map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            yc3 other = ((MultiValueMap) obj).map;
            if (this.map.equals(other)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + map + ")";
    }

    /**
     * Pops one value under the null key. A value is stored either directly or as an rc3 list, and
     * the last list element is taken.
     */
    public static final Object a(yc3 map) {
        Object value = map.g(null);
        if (value == null) {
            return null;
        }
        if (value instanceof rc3) {
            rc3 list = (rc3) value;
            if (!list.h()) {
                int size = list.b;
                int lastIndex = size - 1;
                Object item = list.f(lastIndex);
                list.k(lastIndex);
                // The key is dropped once its list is empty, and it is rewritten from the list
                // when one element remains.
                if (list.h()) {
                    map.j(null);
                }
                if (list.b == 1) {
                    map.l(null, list.e());
                }
                return item;
            }
            // A stored but empty list is reported as an error.
            w64.l("List is empty.");
            return null;
        }
        map.j(null);
        return value;
    }

    /**
     * Collects every value into one list, expanding rc3 lists into their elements.
     */
    public static final rc3 b(yc3 map) {
        if (map.i()) {
            rc3 empty = nh3.b;
            return empty;
        }
        rc3 result = new rc3();
        Object[] values = map.c;
        long[] metadata = map.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) return result;
        int group = 0;
        // Scan each group of 8 control bytes for occupied slots
        while (true) {
            long slots = metadata[group];
            long maskBits = ((~slots) << 7) & slots;
            // Groups whose 8 control bytes show no occupied slot are skipped.
            if ((maskBits & (-9187201950435737472L)) != -9187201950435737472L) {
                // Non-final groups scan 8 slots. For the last group, ~0 >>> 31 is 1, so it scans
                // 7.
                int count = 8 - (~(group - lastGroup) >>> 31);
                int slot = 0;
                while (slot < count) {
                    // A control byte below 128 marks an occupied slot.
                    if ((255 & slots) < 128) {
                        Object entry = values[(group << 3) + slot];
                        if (entry instanceof rc3) {
                            rc3 list = (rc3) entry;
                            result.b(list);
                        } else {
                            entry.getClass();
                            result.a(entry);
                        }
                    }
                    slots >>= 8;
                    slot++;
                }
                if (count != 8) break;
            }
            if (group == lastGroup) break;
            group++;
        }
        return result;
    }
}
