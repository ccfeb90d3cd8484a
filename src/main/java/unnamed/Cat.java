package unnamed;

/**
 * A street cat; walkSpeed and acceleration set how it walks.
 */
public final class Cat extends ActorBase {
    public float walkSpeed;
    public float acceleration;
}
