package unnamed;

/** The grandpa plays football. */
public final class GrandpaFootballScene extends ScriptArenaActor {
    public GrandpaFootballScene() {
        super("grandpa_football");
    }
}
