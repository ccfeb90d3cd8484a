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
    public float maxSpeed = 6.0f;
    private float stepX;
    private float stepZ;

    /** Moves the actor by direction (x, z) times speed over delta; the next tick applies it. */
    public void move(Vector2 direction, float speed, float delta) {
        stepX += direction.values[0] * speed * delta;
        stepZ += direction.values[1] * speed * delta;
    }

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
        if (stepX != 0.0f || stepZ != 0.0f) {
            actor.setWorldX(actor.getWorldX() + stepX);
            actor.setWorldZ(actor.getWorldZ() + stepZ);
            stepX = 0.0f;
            stepZ = 0.0f;
        }
        if (current.data[0] != 0.0f) {
            actor.setWorldX(actor.getWorldX() + current.data[0] * frames);
        }
        if (current.data[2] != 0.0f) {
            actor.setWorldZ(actor.getWorldZ() + current.data[2] * frames);
        }
    }

    public void setVelocity(Vec3 v) {
        System.arraycopy(v.data, 0, velocity.data, 0, 3);
    }

    /** Eases the x and z velocity toward target (x, y) at rate a second; dt in ms. */
    public void steer(Vector2 target, float rate, float dt) {
        float k = Math.min(1.0f, rate * dt / 1000.0f);
        velocity.data[0] += (target.data[0] - velocity.data[0]) * k;
        velocity.data[2] += (target.data[1] - velocity.data[2]) * k;
    }
}
