package unnamed;

/** The actor turns round; parallel: the next step starts with it. */
public final class TurnCommand extends SpineAnimationAction {
    public boolean parallel;

    public TurnCommand() {
        super("turn");
    }

    @Override
    public void doStart() {
        GaitActor actor = (GaitActor) ((ScriptActorBase) getScript()).getActor();
        actor.setDirection(actor.getDirection() == 1 ? 2 : 1);
        if (parallel) {
            complete();
        } else {
            super.doStart();
        }
    }
}
