package unnamed;

/**
 * The duck's script: it swims by its motion and faces one of its rotations.
 */
public class DuckScript extends ActorController {
    public int rotation;

    public DuckScript() {
        super("duck");
    }

    public final int getRotation() {
        return rotation;
    }

    public final ScriptMotion getMotion() {
        return getPathwayState();
    }
}
