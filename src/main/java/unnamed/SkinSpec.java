package unnamed;

/** An extra skin an actor puts on over his clothes (GrandpaWellScene: "well"); mask: Kotlin defaults. */
public final class SkinSpec {
    public final String name;
    public final int mask;

    public SkinSpec(String name, int mask) {
        this.name = name;
        this.mask = mask;
    }
}
