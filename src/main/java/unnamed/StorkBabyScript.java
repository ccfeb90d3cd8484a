package unnamed;

/** The stork brings a baby to its nest; fromNest starts it at the nest. */
public final class StorkBabyScript extends ScriptArenaActor {
    public final boolean fromNest;

    public StorkBabyScript(boolean fromNest) {
        super("stork_baby");
        this.fromNest = fromNest;
    }
}
