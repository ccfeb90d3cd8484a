package unnamed;

/** The grandpa chases a butterfly with his net. */
public final class GrandpaButterflyScene extends ScriptArenaActor {
    public GrandpaButterflyScene() {
        super("grandpa_butterfly");
    }
}
