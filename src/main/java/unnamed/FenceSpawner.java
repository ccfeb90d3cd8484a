package unnamed;

/**
 * Part that spawns the actors walking along the arena fence.
 */
public final class FenceSpawner extends LandscapePart {
    public FenceSpawner() {
        super(null, 3);
    }
}
