package unnamed;

/** A composition local, by name: a RuntimeComposer gives its current value (consume). */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
