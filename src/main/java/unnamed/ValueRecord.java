package unnamed;

/** A mutable state's record (Compose's SnapshotMutableStateImpl.StateStateRecord): its value. */
public final class ValueRecord extends StateRecordBase {
    public Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public StateRecordBase create(long snapshotId) {
        return new ValueRecord(snapshotId, value);
    }
}
