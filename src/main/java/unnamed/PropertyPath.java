package unnamed;

/** The name of the property a tween animates. */
public final class PropertyPath {
    public final String name;
    public final int kind;

    public PropertyPath(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
