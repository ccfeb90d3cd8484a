package unnamed;

/** The grandma goes for a sport run. */
public final class GrandmaSportScene extends ScriptArenaActor {
    public GrandmaSportScene() {
        super("grandma_sport_run");
    }
}
