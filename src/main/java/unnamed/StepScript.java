package unnamed;

/**
 * One step of a character's chore (grandma's watering), run as a sub-script of the character's
 * script: the actor turns round when the step's direction is negative, then works amount tenths of
 * a second with the watering can (its clip, whose start plays the can's sound).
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
        ((yo.lib.mp.gl.landscape.arena.BowlObject) actor).setAnimation("watering_can/idle", true);
        sleep(this.options.amount * 100L);
        startQueue();
    }
}
