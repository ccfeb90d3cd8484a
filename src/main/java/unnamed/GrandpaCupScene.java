package unnamed;

/** The grandpa drinks from his cup. */
public final class GrandpaCupScene extends ScriptArenaActor {
    public GrandpaCupScene() {
        super("grandpa_cup");
    }
}
