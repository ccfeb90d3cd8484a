package unnamed;

/** A key of a semantics property (a copy of Compose's SemanticsPropertyKey), known by its name. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
