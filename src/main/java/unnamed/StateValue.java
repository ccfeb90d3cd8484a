package unnamed;

/** A state that carries one value. */
public class StateValue {
    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}
