package unnamed;

/** A mutable state holding one value (a copy of Compose's ParcelableSnapshotMutableState, without snapshots). */
public class ParcelableMutableState {
    public Object value;

    public ParcelableMutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
