package unnamed;

/** A state of a button (normal, pressed, selected...). */
public final class StateKey {
    public final String name;

    public StateKey(String name) {
        this.name = name;
    }
}
