package unnamed;

import java.util.ArrayList;

/**
 * A particle emitter on the display tree: while its config is active it emits particles each frame
 * that fly from its position and fall back under gravity (less their lift) until their life ends.
 * The particles are kept as positions; drawing them is the GL stand-in's.
 */
public class Emitter extends DisplayObject {
    public static final float GRAVITY = 600.0f;

    /** One particle: position, velocity (px, px/s) and remaining life (s). */
    public static final class Particle {
        public float x;
        public float y;
        public float vx;
        public float vy;
        public float life;
    }

    public final EmitterConfig config = new EmitterConfig();
    public final ArrayList<Particle> particles = new ArrayList<>();
    private float pending;
    private long lastFrameTime = -1L;

    public final EmitterConfig getConfig() {
        return config;
    }

    @Override
    public void frameUpdate(long frameTime) {
        super.frameUpdate(frameTime);
        float dt = lastFrameTime < 0L ? 0.0f : (frameTime - lastFrameTime) / 1000.0f;
        lastFrameTime = frameTime;
        step(dt);
    }

    public final void step(float dt) {
        float gravity = GRAVITY - config.lift;
        for (int i = particles.size() - 1; i >= 0; i--) {
            Particle p = particles.get(i);
            p.life -= dt;
            if (p.life <= 0.0f) {
                particles.remove(i);
                continue;
            }
            p.vy += gravity * dt;
            p.x += p.vx * dt;
            p.y += p.vy * dt;
        }
        if (!config.active || dt <= 0.0f) {
            return;
        }
        pending += config.rate;
        while (pending >= 1.0f) {
            pending -= 1.0f;
            double a = Math.toRadians(config.angle + (GameGlobals.random.nextFloat() - 0.5f) * config.spread);
            Particle p = new Particle();
            p.x = getX();
            p.y = getY();
            p.vx = (float) Math.sin(a) * config.velocity;
            p.vy = -(float) Math.cos(a) * config.velocity;
            p.life = config.lifetime;
            particles.add(p);
        }
    }
}
