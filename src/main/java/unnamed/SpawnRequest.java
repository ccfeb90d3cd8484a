package unnamed;

/** One object to spawn: its kind id, count and place. */
public class SpawnRequest {
    public final int id;
    public final int count;
    public final SpawnPosition position;

    public SpawnRequest(int id, int count, SpawnPosition position) {
        this.id = id;
        this.count = count;
        this.position = position;
    }
}
