package unnamed;

/**
 * A circle around the named actor; ScriptArenaActor.update calls onTriggerEnter each time its own
 * actor comes within radius.
 */
public final class TriggerEntry {
    public final String name;
    public final float radius;
    public GaitActor target;
    public boolean inside;
    public int hitCount;

    public TriggerEntry(String name, float radius) {
        this.name = name;
        this.radius = radius;
    }
}
