package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A scene's own drive of its actor: velocity in world units per frame of 1/60 s (x, y, z), eased
 * toward by friction (per frame) when mode is INERTIA.
 */
public final class SceneMotion {
    public InertiaMode mode = InertiaMode.NO_INERTIA;
    public float friction;
    public final Vec3 velocity = new Vec3();
    public final Vec3 current = new Vec3();

    public void tick(LandscapeActor actor, long dt) {
        float frames = dt / (1000.0f / 60.0f);
        for (int i = 0; i < 3; i++) {
            float target = velocity.data[i];
            if (mode == InertiaMode.INERTIA && friction > 0.0f) {
                current.data[i] += (target - current.data[i]) * Math.min(1.0f, friction * frames);
            } else {
                current.data[i] = target;
            }
        }
        if (current.data[0] != 0.0f) {
            actor.setWorldX(actor.getWorldX() + current.data[0] * frames);
        }
        if (current.data[2] != 0.0f) {
            actor.setWorldZ(actor.getWorldZ() + current.data[2] * frames);
        }
    }
}
