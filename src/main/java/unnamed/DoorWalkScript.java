package unnamed;

/**
 * Walks a creature through a door at speed; gateMode says how the door gate is passed.
 */
public final class DoorWalkScript extends Script {
    public final Object walker;
    public final Object door;
    public int gateMode;
    public float speed;

    public DoorWalkScript(Object walker, Object door) {
        this.walker = walker;
        this.door = door;
    }
}
