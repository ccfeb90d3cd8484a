package unnamed;

/** SportRunSession's callback after its run track's steps: kind 1 ends the session. */
public final class RunFinishHandler implements ActionHandler {
    public final SportRunSession owner;
    public final int kind;

    public RunFinishHandler(SportRunSession owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1 && owner.running) {
            owner.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
