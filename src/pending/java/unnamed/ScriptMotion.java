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

    public ScriptMotion(ScriptArenaActor script) {
        this.script = script;
    }
}
