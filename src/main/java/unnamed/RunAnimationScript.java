package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The actor runs off the arena the way it faces, playing animationName in a loop at its run speed
 * (GaitActor.runSpeed, world units a second), and the script ends once it is out of view (the cats
 * leaving their fight). The group is Kotlin's defaults holder of the call.
 */
public final class RunAnimationScript extends ScriptArenaActor {
    public final ScriptGroup group;
    public String animationName = "run";
    private float targetX = Float.NaN;

    public RunAnimationScript(ScriptGroup group) {
        super("run_away");
        this.group = group;
    }

    @Override
    public void onStart() {
        super.onStart();
        BowlObject actor = (BowlObject) getActor();
        actor.setAnimation(animationName);
        targetX = BowlObject.offscreenX(actor, actor.getDirection(), 0);
    }

    @Override
    public void onUpdate(long dt) {
        BowlObject actor = (BowlObject) getActor();
        if (!running || Float.isNaN(targetX)) {
            return;
        }
        if (!animationName.equals(actor.getAnimationName())) {
            actor.setAnimation(animationName);
        }
        float sign = actor.getDirectionSign();
        float x = actor.getWorldX() + sign * ((GaitActor) actor).runSpeed * dt / 1000.0f;
        if ((x - targetX) * sign >= 0.0f) {
            actor.setWorldX(targetX);
            finish();
            return;
        }
        actor.setWorldX(x);
    }
}
