package unnamed;

/**
 * Settings of a particle emitter: whether it emits, particles a frame (rate), their start speed
 * (velocity, px/s), upward pull against gravity (lift), life in seconds, and the spray direction
 * (angle, degrees from straight up) with its spread.
 */
public final class EmitterConfig {
    public boolean active;
    public float rate = 1.0f;
    public float velocity = 100.0f;
    public float lift;
    public float lifetime = 1.0f;
    public float angle;
    public float spread;

    public final void setAngles(float angle, float spread) {
        this.angle = angle;
        this.spread = spread;
    }
}
