package unnamed;

/** Compose runtime's SnapshotIdSet copy: the ids of invalid snapshots; e is the empty set. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet e = new SnapshotIdSet();
}
