package unnamed;

/**
 * Callback of a script step, by kind: 21 (the dragonfly's stop animation starting) turns the
 * actor round half the time, so that it flies on either way.
 */
public final class StepCallback implements ActionHandler {
    public final ScriptActorBase owner;
    public final int kind;

    public StepCallback(ScriptActorBase owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 21:
                if (GameGlobals.random.nextBoolean()) {
                    this.owner.getActor().setDirection(Directions.opposite(this.owner.getActor().getDirection()));
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StepCallback: no case for kind " + this.kind);
        }
    }
}
