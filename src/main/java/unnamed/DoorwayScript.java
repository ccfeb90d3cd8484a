package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Brings an actor into a doorway: it walks in a straight line to the point (timed by a WaitScript
 * sub-script), then turns toward the door and is done.
 */
public class DoorwayScript extends Script {
    public final LandscapeActor actor;
    public final RoutePoint point;
    /** World units per second. */
    public float speed = 100.0f;
    private float fromX;
    private float fromZ;
    private WaitScript walk;

    public DoorwayScript(LandscapeActor actor, RoutePoint point) {
        this.actor = actor;
        this.point = point;
    }

    @Override
    public void onStart() {
        point.prepare();
        fromX = actor.getWorldX();
        fromZ = actor.getWorldZ();
        if (point.x != fromX) {
            actor.setDirection(point.x < fromX ? 1 : 2);
        }
        float distance = (float) Math.hypot(point.x - fromX, point.z - fromZ);
        walk = new WaitScript((long) (distance / speed * 1000.0f));
        walk.blocking = false;
        walk.finishListeners.add(new EventRouter(this, 29));
        runSubScript(walk, null);
    }

    @Override
    public void onUpdate(long dt) {
        if (walk != null && walk.delay > 0) {
            float k = Math.min(1.0f, walk.elapsed / (float) walk.delay);
            actor.setWorldX(fromX + (point.x - fromX) * k);
            actor.setWorldZ(fromZ + (point.z - fromZ) * k);
        }
    }

    public void turnToDoorway() {
        actor.setWorldX(point.x);
        actor.setWorldZ(point.z);
        LandscapeActor door = point.door;
        if (door != null && door.getWorldX() != point.x) {
            actor.setDirection(door.getWorldX() < point.x ? 1 : 2);
        }
        finish();
    }
}
