package unnamed;

/** Queue step: the actor walks on in the named gait ("walk", "run"); mask: Kotlin defaults. */
public final class SetGaitScript extends PoseAction {
    public final String gait;
    public final int mask;

    public SetGaitScript(String gait, int mask) {
        this.gait = gait;
        this.mask = mask;
    }

    @Override
    public void execute() {
        ((GaitActor) ((ScriptActorBase) getScript()).getActor()).setGaitName(gait);
        complete();
    }
}
