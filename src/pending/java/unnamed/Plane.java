package unnamed;

/**
 * A plane of the planes layer, named after its model; turbine is the turbine sprite moved into
 * the plane container. start sets it moving.
 */
public final class Plane extends SceneNode {
    public DisplayObject turbine;
    public boolean started;

    public Plane(String name) {
        super(name, 2);
    }

    public final Plane getActor() {
        return this;
    }

    public final void start() {
        started = true;
    }
}
