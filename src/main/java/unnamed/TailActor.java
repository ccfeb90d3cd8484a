package unnamed;

/** The tail in the pond that splashes and plops (no roar). */
public class TailActor extends ScriptArenaActor {
    public TailActor() {
        super("tail");
    }
}
