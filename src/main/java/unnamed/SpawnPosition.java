package unnamed;

/** Where a spawned arena object appears. */
public class SpawnPosition {
    public final Vec3 point = new Vec3();
}
