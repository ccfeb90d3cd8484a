package unnamed;

import java.util.AbstractMap;

/** A level's entries (kind 0, as key-value entries) or keys (kind 1). */
public final class SlotIterator extends IteratorSlot {
    public final int kind;

    public SlotIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return kind == 0 ? new AbstractMap.SimpleImmutableEntry(key, value) : key;
    }
}
