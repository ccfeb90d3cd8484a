package unnamed;

/**
 * Spawns flock actors. A spawned actor may wait as the leader of the next one, which is spawned
 * after leaderDelayMs.
 */
public class FlockSpawner extends ActorSpawner {
    public FlockActor leader;
    public long leaderDelayMs;
    public int spawnedCount;

    public FlockSpawner(LandscapePart part) {
        super(part);
    }

    public void onSpawned() {
        spawnedCount++;
    }
}
