package unnamed;

public abstract class AbstractTrackScript extends ActorBase {
    /**
     * The constructor leaves skeleton null.
     */
    public Skeleton skeleton;

    public AbstractTrackScript(PhysicsActor physicsActor) {
        super(physicsActor);
    }
}
