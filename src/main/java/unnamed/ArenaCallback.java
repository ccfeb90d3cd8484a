package unnamed;

/**
 * A village script or finish callback, by kind: 13 is the cat's life script; 15, the finish
 * callback of the chickens' script group, ends the flock's walk.
 */
public final class ArenaCallback extends Script implements EventListener {
    public final Object owner;
    public final int kind;

    public ArenaCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (kind == 15) {
            ((ChickenFlock) owner).walking = false;
        }
    }
}
