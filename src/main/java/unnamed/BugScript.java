package unnamed;

/** A bug crawls across the ground and goes. */
public final class BugScript extends ScriptArenaActor {
    public BugScript() {
        super("bug");
    }
}
