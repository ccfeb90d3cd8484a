package unnamed;

/** A value known by its name; toString gives the name. */
public final class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
