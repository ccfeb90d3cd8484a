package unnamed;

/**
 * A circle around the named actor; ScriptArenaActor.update calls onTriggerEnter each time its own
 * actor comes within radius. source is the named actor, once found.
 */
public final class TriggerInfo {
    public final String name;
    public final float radius;
    public GaitActor source;
    public boolean inside;
    public int hitCount;

    public TriggerInfo(String name, float radius) {
        this.name = name;
        this.radius = radius;
    }
}
