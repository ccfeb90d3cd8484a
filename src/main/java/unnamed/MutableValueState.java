package unnamed;

/** A state that holds one value and can be set (Compose's MutableState; StateFactory.mutableOf). */
public final class MutableValueState implements ValueState {
    private Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
