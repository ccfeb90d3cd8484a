package unnamed;

/**
 * The duck's script: it swims by its motion and faces one of its rotations.
 */
public class DuckScript extends DuckActor {
    public int rotation;

    public DuckScript() {
        this("duck");
    }

    public DuckScript(String id) {
        super(id);
    }

    public final int getRotation() {
        return rotation;
    }
}
