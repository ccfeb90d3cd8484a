package unnamed;

/** The grandpa does yoga. */
public final class GrandpaYogaScene extends ScriptArenaActor {
    public GrandpaYogaScene() {
        super("grandpa_yoga");
    }
}
