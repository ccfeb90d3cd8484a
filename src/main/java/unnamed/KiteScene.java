package unnamed;

/** The grandpa flies a kite. */
public final class KiteScene extends ScriptArenaActor {
    public KiteScene() {
        super("grandpa_kite");
    }
}
