package unnamed;

/**
 * Compose's snapshot functions as MutableStateHolder calls them, over the one global snapshot (no
 * file opens another): a state reads its newest record not newer than the current snapshot.
 */
public final class SnapshotSupport {
    public static final Object lock = new Object();
    private static final GlobalStateSnapshot GLOBAL = new GlobalStateSnapshot(1L);

    private SnapshotSupport() {
    }

    public static StateSnapshot currentSnapshot() {
        return GLOBAL;
    }

    /** The record of state that the current snapshot reads. */
    public static StateRecordBase readable(StateRecordBase first, StateObjectBase state) {
        return current(first);
    }

    public static StateRecordBase current(StateRecordBase first) {
        long id = currentSnapshot().getId();
        StateRecordBase found = null;
        for (StateRecordBase r = first; r != null; r = r.next) {
            if (r.snapshotId <= id && (found == null || r.snapshotId > found.snapshotId)) {
                found = r;
            }
        }
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }

    /** The record snapshot may write: candidate when it is the snapshot's own, else a new one at the head of state's chain. */
    public static StateRecordBase overwritable(StateRecordBase first, StateObjectBase state, StateSnapshot snapshot, StateRecordBase candidate) {
        if (candidate.snapshotId == snapshot.getId()) {
            return candidate;
        }
        StateRecordBase record = candidate.create(snapshot.getId());
        record.next = state.getFirstRecord();
        state.setFirstRecord(record);
        return record;
    }

    /** Tells the snapshot's write observer that state was written. */
    public static void notifyWrite(StateSnapshot snapshot, StateObjectBase state) {
        if (snapshot.writeObserver != null) {
            snapshot.writeObserver.invoke(state);
        }
    }
}
