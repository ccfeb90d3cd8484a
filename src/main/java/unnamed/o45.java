package unnamed;

/** (o45) Compose runtime's SnapshotIdSet copy: the ids of invalid snapshots; e is the empty set. */
public final class o45 {
    public static final o45 e = new o45();
}
