/*
 * Holds one read-only key and value pair that compares and hashes by the Map.Entry rules, so it
 * equals any other entry with an equal key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A map's key and value (kotlinx.collections.immutable's MapEntry); kind 0 is the only one made. */
public class HashEntry implements Map.Entry {
    public final int kind;
    public final Object key;
    private final Object value;

    public HashEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Entries are read-only, so any attempt to change the value throws instead of writing
        // through to a map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), getKey()) && Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires; kind
        // plays no part in equality or the hash.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
