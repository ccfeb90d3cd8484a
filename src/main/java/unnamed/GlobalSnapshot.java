/*
 * Snapshot built on id 0 with the SnapshotIdSet.e invalid set: its accessors hand back the base
 * state and the settable read observer field, it reports no write observer, and its lifecycle and
 * state-object hooks are empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The global snapshot (Snapshots.j): its read observer e; a nested snapshot of it is a transparent TransparentObserverSnapshot. */
public final class GlobalSnapshot extends SnapshotBase {
    public Function1 e;

    public GlobalSnapshot() {
        super(0L, SnapshotIdSet.e);
    }

    @Override
    public void c() {
    }

    @Override
    public SnapshotIdSet d() {
        return b;
    }

    @Override
    public Function1 e() {
        return e;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public long g() {
        return a;
    }

    @Override
    public Function1 i() {
        return null;
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
    }

    @Override
    public void n(SnapshotStateObject stateObject) {
    }

    /**
     * Each call makes a new wrapper over this snapshot that carries readObserver, so nesting never
     * changes this snapshot's own observer.
     */
    @Override
    public SnapshotBase u(Function1 readObserver) {
        return new TransparentObserverSnapshot(this, readObserver, false, false);
    }
}
