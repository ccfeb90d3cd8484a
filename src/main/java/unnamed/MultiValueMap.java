/*
 * Wraps a MutableScatterMap whose values are either one object or a MutableObjectList of objects.
 * Equality, hashing and text all come from the map alone. The static helpers work on such a map
 * directly: a takes one value from the null key, and b flattens all values into one list.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectList;

public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            MutableScatterMap other = ((MultiValueMap) obj).map;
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
     * Pops one value under the null key. A value is stored either directly or as a list, and
     * the last list element is taken.
     */
    public static final Object a(MutableScatterMap map) {
        Object value = map.get(null);
        if (value == null) {
            return null;
        }
        if (value instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) value;
            if (!list.isEmpty()) {
                int size = list._size;
                int lastIndex = size - 1;
                Object item = list.get(lastIndex);
                list.removeAt(lastIndex);
                // An emptied list removes the key, and a list left with one element is replaced by
                // that element, so later pops see a plain value. For example, [x, y] pops y and
                // then stores x alone.
                if (list.isEmpty()) {
                    map.remove(null);
                }
                if (list._size == 1) {
                    map.set(null, list.first());
                }
                return item;
            }
            // A key holding an empty list is an error, so noSuchElement is called with the
            // message.
            Throwers.noSuchElement("List is empty.");
            return null;
        }
        // A plain value is removed and returned whole.
        map.remove(null);
        return value;
    }

    /**
     * Collects every value into one list, expanding the lists into their elements.
     */
    public static final ObjectList b(MutableScatterMap map) {
        if (map.isEmpty()) {
            ObjectList empty = androidx.collection.ObjectListKt.emptyObjectList();
            return empty;
        }
        MutableObjectList result = new MutableObjectList();
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Each long of metadata packs eight one-byte slot controls, and the loop covers the longs
        // from 0 through length - 2.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) return result;
        int group = 0;
        // Scan each group of 8 control bytes for occupied slots
        while (true) {
            long slots = metadata[group];
            long maskBits = ((~slots) << 7) & slots;
            // The mask test skips a group at once when none of its eight control bytes marks a
            // full slot.
            if ((maskBits & (-9187201950435737472L)) != -9187201950435737472L) {
                // count is 8 for every group before the last and 7 for the last: with group ==
                // lastGroup, ~0 >>> 31 gives 1.
                int count = 8 - (~(group - lastGroup) >>> 31);
                int slot = 0;
                while (slot < count) {
                    // A control byte below 128 marks an occupied slot, and shifting by 8 moves on
                    // to the next byte.
                    if ((255 & slots) < 128) {
                        Object entry = values[(group << 3) + slot];
                        if (entry instanceof MutableObjectList) {
                            MutableObjectList list = (MutableObjectList) entry;
                            result.addAll(list);
                        } else {
                            // getClass() throws NullPointerException for a null stored value
                            // instead of adding null to the result.
                            entry.getClass();
                            result.add(entry);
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
