package unnamed;

/** The grandpa goes for a sport run. */
public final class GrandpaSportHost extends ScriptArenaActor {
    /** The running clips SportRunSession picks from: their names are missing art, none is known. */
    public static final String[] runVariants = new String[0];
    /** The gait grandpa runs in. */
    public Gait gait;

    public GrandpaSportHost() {
        super("grandpa_sport_run");
    }
}
