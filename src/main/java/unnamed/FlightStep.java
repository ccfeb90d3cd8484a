package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Flies the owner's actor straight ahead at speed (world units a millisecond) with a looping
 * trail_fly animation until it has left the view; repeatMode 1 stops it at a random point on its
 * way across.
 */
public final class FlightStep extends ScriptStep {
    public final float speed;
    public float stopX;

    public FlightStep(ScriptArenaActor owner, float speed) {
        super(owner);
        this.speed = speed;
        this.id = "flight";
    }

    @Override
    public void onStart() {
        BowlObject actor = getBowlActor();
        ScriptArenaActor.playAnimation(this.owner, null, ArrayUtil.pick(DragonflyLandscape.trailFlyNames), true);
        int sign = Directions.sign(actor.getDirection());
        float exitX = BowlObject.edgeX(actor, Directions.opposite(actor.getDirection()), 2) + sign * 100.0f;
        float x = actor.getWorldX();
        this.stopX = this.repeatMode == 1 ? x + (exitX - x) * (0.3f + 0.4f * GameGlobals.random.nextFloat()) : exitX;
    }

    @Override
    public void onUpdate(long dt) {
        BowlObject actor = getBowlActor();
        int sign = Directions.sign(actor.getDirection());
        float x = actor.getWorldX() + sign * this.speed * dt;
        actor.setWorldX(x);
        if (sign * (x - this.stopX) >= 0.0f) {
            finish();
        }
    }
}
