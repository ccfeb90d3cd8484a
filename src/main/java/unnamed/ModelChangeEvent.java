package unnamed;

/** A named value of the app model changed: name (a location id or alias such as "#home") and its new value. */
public final class ModelChangeEvent {
    public final String name;
    public final String value;

    public ModelChangeEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
