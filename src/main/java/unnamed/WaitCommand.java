package unnamed;

/** A wait of the given milliseconds of the script's time in its queue. */
public class WaitCommand extends DelayAction {
    public final ScriptArenaActor script;

    public WaitCommand(ScriptArenaActor script, long millis) {
        super(millis);
        this.script = script;
    }

    public WaitCommand(long millis) {
        this(null, millis);
    }
}
