package unnamed;

/**
 * Path state of an actor script: the points its actor has been given to pass.
 */
public final class ScriptMotion {
    public final ScriptArenaActor script;
    public final java.util.ArrayList points = new java.util.ArrayList();
    /** Offset of the actor from its pathway, in pathway units (scale world units each). */
    public final Vec3 offset = new Vec3();
    public float scale = 1.0f;
    /** World units per second the actor moves by. */
    public Vec3 velocity = new Vec3();
    public float maxSpeed = 6.0f;
    /** Multiplies the speed the actor moves at. */
    public float speedFactor = 1.0f;
    public InertiaMode inertiaMode = InertiaMode.NO_INERTIA;

    public void setVelocity(Vec3 velocity) {
        this.velocity = velocity;
    }

    /**
     * Sets the velocity to direction (x, z) times speed and moves the actor by it for delta seconds.
     */
    public void move(Vector2 direction, float speed, float delta) {
        speed *= speedFactor;
        setVelocity(new Vec3(direction.values[0] * speed, 0.0f, direction.values[1] * speed));
        yo.lib.mp.gl.landscape.actor.LandscapeActor actor = this.script.getActor();
        actor.setWorldX(actor.getWorldX() + this.velocity.values[0] * delta);
        actor.setWorldZ(actor.getWorldZ() + this.velocity.values[2] * delta);
    }

    public ScriptMotion(ScriptArenaActor script) {
        this.script = script;
    }
}
