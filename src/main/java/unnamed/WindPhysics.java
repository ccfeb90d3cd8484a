package unnamed;

/** A body moved by the wind: its velocity, drag and the force the drag gives. */
public class WindPhysics {
    public final Velocity velocity = new Velocity();
    public float drag;
    public float force;

    public static class Velocity {
        public float speed;
    }
}
