package unnamed;

/** A mutable value holder (Compose's MutableState, without snapshots), made by nu3.D. */
public final class SimpleMutableState {
    private Object value;

    public SimpleMutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
