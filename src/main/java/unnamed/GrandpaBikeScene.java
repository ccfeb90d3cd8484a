package unnamed;

/** The grandpa takes the bike from the shed and rides it. */
public final class GrandpaBikeScene extends ScriptArenaActor {
    public GrandpaBikeScene() {
        super("grandpa_bike");
    }
}
