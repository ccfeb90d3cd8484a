/*
 * Immutable key-value pair implementing Map.Entry, with next and prev links for chaining entries.
 */
package unnamed;

import java.util.Map;

public final class SimpleEntry implements Map.Entry {

    public final Object key;

    public final Object entryValue;

    public SimpleEntry next;

    public SimpleEntry prev;

    public SimpleEntry(Object key, Object entryValue) {
        this.key = key;
        this.entryValue = entryValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            // Equal only to another SimpleEntry with equal key and value, not to other Map.Entry
            // types; key and value must be non-null, since their methods are called here and in
            // hashCode.
            return other instanceof SimpleEntry && this.key.equals(((SimpleEntry) other).key) ? this.entryValue.equals(((SimpleEntry) other).entryValue) : false;
        } else {
            return true;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.entryValue;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, the formula Map.Entry specifies.
        return this.key.hashCode() ^ this.entryValue.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        // Entries are read-only: every call throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.entryValue;
    }
}
