package unnamed;

/**
 * Builds the arena world; while a build is active, reset drops it so the actors can be rebuilt.
 */
public final class WorldBuilder extends LandscapePart {
    public boolean isActive;

    public WorldBuilder() {
        super(null, 3);
    }

    public final boolean isComplete() {
        return !isActive;
    }

    public final void reset() {
        isActive = false;
    }
}
