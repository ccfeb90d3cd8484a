package unnamed;

/** Queued after the pig's jump into the puddle: from then on it lies in the puddle. */
public final class PuddleCallback implements ActionHandler {
    public final PigPuddleScript script;
    public final int kind;

    public PuddleCallback(PigPuddleScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        script.inPuddle = true;
        return kotlin.Unit.INSTANCE;
    }
}
