package unnamed;

/** The grandpa goes for a sport run. */
public final class GrandpaSportHost extends ScriptArenaActor {
    public GrandpaSportHost() {
        super("grandpa_sport_run");
    }
}
