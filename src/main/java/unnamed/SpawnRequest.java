package unnamed;

/** One object to spawn: its kind id, count and place. */
public class SpawnRequest {
    public final int id;
    public final int count;
    public final SpawnPosition position;
    /** The tag, the index and the group of a set copy (ContextualTaskRunner kind 2). */
    public int cpuIndex;
    public SpawnableTag tag;
    public ObjectGroup group;

    public SpawnRequest(int id, int count, SpawnPosition position) {
        this.id = id;
        this.count = count;
        this.position = position;
    }
}
