package unnamed;

/** An actor that hides: the "hidden" event of its track switches its interaction off. */
public class HidingActor extends ScriptArenaActor {
    public HidingActor() {
        super("hide");
    }
}
