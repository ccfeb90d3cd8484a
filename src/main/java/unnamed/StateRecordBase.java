package unnamed;

/** A state object's value in one snapshot (Compose's StateRecord): the snapshot id it was written in, then the older records (MutableStateHolder's chain). */
public abstract class StateRecordBase {
    public long snapshotId;
    public StateRecordBase next;

    public StateRecordBase(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** A record of the same value for another snapshot. */
    public abstract StateRecordBase create(long snapshotId);
}
