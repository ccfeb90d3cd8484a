/*
 * Queues count "fitness/jump" clips on the actor's script when its turn begins, then advances so
 * the jumps play one after another.
 */
package unnamed;

/** Jumps of an exercise scene: "fitness/jump" played count times (kind 0). */
public final class FitnessJumpState extends ScriptArenaActor {
    public final int count;
    public final int kind;

    public FitnessJumpState(int count, int kind) {
        super("fitness_jump");
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void onBegin() {
        // A count of zero or less queues no jump.
        for (int i = 0; i < count; i++) {
            Script.enqueueScript(this, new SpineAnimationAction("fitness/jump"));
        }
        advance();
    }
}
