package unnamed;

/** Spawns herd actors; a pending leader is followed by the next actor spawned. */
public class HerdSpawner {
    public HerdActor leader;
    public long leaderDelayMs;
    public int spawnedCount;

    public void onSpawned() {
        spawnedCount++;
    }
}
