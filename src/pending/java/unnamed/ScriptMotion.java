package unnamed;

/**
 * Path state of an actor script: the points its actor has been given to pass.
 */
public final class ScriptMotion {
    public final ScriptArenaActor script;
    public final java.util.ArrayList points = new java.util.ArrayList();

    public ScriptMotion(ScriptArenaActor script) {
        this.script = script;
    }
}
