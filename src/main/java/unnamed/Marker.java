package unnamed;

/**
 * A track kept on the arena's board while a scene runs ("fishing", "fishing_sleep").
 */
public final class Marker extends ItemConfig implements ElementKey {
    /** A context element key of a kind (22: LocalBinderElement.KEY). */
    public Marker(int kind) {
        super(null, null, kind, 0);
    }

    public Marker(String name, ScriptArenaActor sender, int priority, int defaults) {
        super(name, sender, priority, defaults);
    }
}
