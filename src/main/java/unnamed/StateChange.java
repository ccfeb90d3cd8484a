package unnamed;

/** A state went from one value to another; handed to the listeners of the state. */
public final class StateChange {
    public final Object oldValue;
    public final Object newValue;

    public StateChange(Object oldValue, Object newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
