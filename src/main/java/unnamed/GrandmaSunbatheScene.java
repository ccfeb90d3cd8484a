package unnamed;

/** The grandma sunbathes. */
public final class GrandmaSunbatheScene extends ScriptArenaActor {
    public GrandmaSunbatheScene() {
        super("grandma_sunbathe");
    }
}
