/*
 * Map entry that keeps its own value and writes changes through to the owner's backing map while
 * the key is still present.
 */
package unnamed;

public final class MapEntryView extends HashEntry {

    public final OwnerMap owner;

    public Object value;

    public MapEntryView(OwnerMap owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        MapState state = (MapState) this.owner.table;
        BackingMap map = state.map;
        Object key = this.key;
        // If the key was removed from the map, only this entry's copy changes and the old value is
        // returned.
        if (!map.containsKey(key)) {
            return oldValue;
        }
        boolean locked = state.locked;
        if (locked) {
            if (!locked) {
                Throwers.noSuchElement();
                return null;
            }
            // When locked, the entry at the current iterator slot is reinserted after the put,
            // using its hash or 0 for null.
            IteratorSlot slot = state.slots[state.index];
            Object entry = slot.buffer[slot.index];

            map.put(key, value);
            state.insert(entry != null ? entry.hashCode() : 0, map.table, entry, 0);
        } else {
            map.put(key, value);
        }

        // Copies the map's modCount into the state so both agree after this write.
        state.modCount = map.modCount;
        return oldValue;
    }
}
