package unnamed;

/** A snapshot of the state objects (Compose's Snapshot): its id, and who is told of its writes. */
public class StateSnapshot {
    public final long id;
    public ActionHandler writeObserver;

    public StateSnapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
