package unnamed;

/** The grandma drinks from her cup. */
public final class GrandmaCupScene extends ScriptArenaActor {
    public GrandmaCupScene() {
        super("grandma_cup");
    }
}
