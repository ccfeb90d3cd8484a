package unnamed;

/** The jumps' run-up (kind 0: "fitness/jump_start") and run-out (kind 1: "fitness/jump_finish") of an exercise scene. */
public final class FitnessRunState extends ScriptArenaActor {
    public final FitnessOwner owner;
    public final int kind;

    public FitnessRunState(FitnessOwner owner, int kind) {
        super("fitness_run");
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBegin() {
        Script.enqueueScript(this, new SpineAnimationAction(kind == 0 ? "fitness/jump_start" : "fitness/jump_finish"));
        advance();
    }
}
