package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Protobuf's field map (a small sorted map, ProtoMessage holds one): the first fields as sorted
 * entries, the rest in an overflow map; immutable once its overflow views are frozen.
 */
public final class FieldMap {
    public final List<Map.Entry> entries = new ArrayList<>();
    public Map overflow = new TreeMap<>();
    public Map descendingOverflow = new TreeMap<>(Collections.reverseOrder());
    public boolean immutable;

    public static FieldMap create() {
        return new FieldMap();
    }

    public Map.Entry entryAt(int index) {
        return entries.get(index);
    }

    public Set overflowEntrySet() {
        return overflow.isEmpty() ? Collections.emptySet() : overflow.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldMap)) {
            return false;
        }
        FieldMap map = (FieldMap) other;
        return entries.equals(map.entries) && overflow.equals(map.overflow);
    }

    @Override
    public int hashCode() {
        return entries.hashCode() * 31 + overflow.hashCode();
    }
}
