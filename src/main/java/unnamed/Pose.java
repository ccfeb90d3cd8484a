package unnamed;

/** A named pose of an actor. */
public class Pose {
    public final String name;

    public Pose(String name) {
        this.name = name;
    }
}
