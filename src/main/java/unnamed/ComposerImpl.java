package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A composer: C tells whether it is skipping, E() gives its records. */
public class ComposerImpl {
    public boolean C;
    public final ArrayList<Object> records = new ArrayList<>();

    public List E() {
        return records;
    }

    /** Remembered slots, read in order each composition (AnimatedFloatState); slot is the next to read. */
    public final ArrayList<Object> slots = new ArrayList<>();
    public int slot;

    /** A replace group: its key keeps branches apart in Compose; this composer keeps one slot list. */
    public void startReplaceGroup(int key) {
    }

    public void end(boolean isNode) {
    }

    /** The next slot's value, or Markers.EMPTY where nothing was remembered yet. */
    public Object rememberedValue() {
        Object value = slot < slots.size() ? slots.get(slot) : Markers.EMPTY;
        slot++;
        return value;
    }

    /** Remembers value in the slot read last. */
    public void updateRememberedValue(Object value) {
        if (slot - 1 < slots.size()) {
            slots.set(slot - 1, value);
        } else {
            slots.add(value);
        }
    }

    /** Whether value differs (equals) from the one this slot held; the slot then holds value. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return !java.util.Objects.equals(old, value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    /** As changed, by identity. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old != value;
    }
}
