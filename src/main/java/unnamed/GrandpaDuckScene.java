package unnamed;

/** The grandpa feeds the ducks at the pond. */
public final class GrandpaDuckScene extends ScriptArenaActor {
    public GrandpaDuckScene() {
        super("grandpa_duck");
    }
}
