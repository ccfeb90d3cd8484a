package unnamed;

/**
 * A character a scene watches for: its name, the distance at which it counts as entering, and
 * the actor once found.
 */
public final class PersonEntry {
    public final String name;
    public final float distance;
    public GaitActor actor;
    public boolean inside;

    public PersonEntry(String name, float distance) {
        this.name = name;
        this.distance = distance;
    }
}
