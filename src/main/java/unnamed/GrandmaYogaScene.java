package unnamed;

/** The grandma does yoga. */
public final class GrandmaYogaScene extends ScriptArenaActor {
    public GrandmaYogaScene() {
        super("grandma_yoga");
    }
}
