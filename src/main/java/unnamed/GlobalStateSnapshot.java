package unnamed;

/** The global snapshot (Compose's GlobalSnapshot): the one that is current outside any other (SnapshotSupport). */
public final class GlobalStateSnapshot extends StateSnapshot {
    public GlobalStateSnapshot(long id) {
        super(id);
    }
}
