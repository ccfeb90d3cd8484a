package unnamed;

/**
 * One step of a character's chore, run as a sub-script of the character's script: the actor turns
 * round when the step's direction is negative, then works amount tenths of a second.
 */
public final class StepScript extends Script {
    public final ScriptGroup options;
    public int flags;

    public StepScript(ScriptGroup options) {
        this.options = options;
        this.id = "step";
    }

    @Override
    public void onStart() {
        yo.lib.mp.gl.landscape.actor.LandscapeActor actor = ((ScriptActorBase) this.parent).getActor();
        if (this.options.direction < 0.0f) {
            actor.setDirection(Directions.opposite(actor.getDirection()));
        }
        sleep(this.options.amount * 100L);
        startQueue();
    }
}
