package unnamed;

/** The task of the pig's puddle scene: it runs that scene's script on the pig. */
public final class PigPuddleTask extends ScriptTask {
    public final PigPuddleScript script;

    public PigPuddleTask(PigPuddleScript script) {
        this.script = script;
        this.subject = script;
        this.active = true;
    }

    @Override
    public Script createScript() {
        return script;
    }
}
