package unnamed;

/**
 * A saved transform of an actor (position, scale, bounds and parent), restored when the actor is
 * detached from the one that carried it.
 */
public final class ActorState {
    public float x;
    public float y;
    public float scale;
    public Rectangle bounds;
    public DisplayContainer parent;
}
