package unnamed;

/** (bo3) A mutable value holder (Compose's MutableState, without snapshots), made by nu3.D. */
public final class bo3 {
    private Object value;

    public bo3(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
