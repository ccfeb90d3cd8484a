package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Moves an actor horizontally in the world toward targetX at its speed, one frame at a time, and
 * stops there. A cancelled motion stops where it is.
 */
public class ActorMotion implements LandscapeActor.ActorMotionHolder {
    public final LandscapeActor actor;
    public float targetX = Float.NaN;
    /** World units per second. */
    public float speed = 100.0f;
    public boolean running;
    public boolean cancelled;

    public ActorMotion(LandscapeActor actor) {
        this.actor = actor;
    }

    public void start() {
        cancelled = false;
        running = true;
        actor.motion = this;
        actor.setDirection(targetX < actor.getWorldX() ? 1 : 2);
    }

    public void cancel() {
        if (!running) {
            return;
        }
        cancelled = true;
        stop();
    }

    public void stop() {
        running = false;
        if (actor.motion == this) {
            actor.motion = null;
        }
    }

    @Override
    public void tick(long deltaMs) {
        if (!running || Float.isNaN(targetX)) {
            return;
        }
        float x = actor.getWorldX();
        float step = speed * deltaMs / 1000.0f;
        float distance = targetX - x;
        if (Math.abs(distance) <= step) {
            actor.setWorldX(targetX);
            stop();
            return;
        }
        actor.setWorldX(x + Math.signum(distance) * step);
    }
}
