package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime's Snapshot copy: an id, its invalid set, read and write observers; c marks
 * it disposed. TransparentObserverSnapshot (the transparent observer snapshot) extends it, Snapshots.j is the global one.
 */
public abstract class SnapshotBase {
    public final long a;
    public final SnapshotIdSet b;
    public boolean c;

    public SnapshotBase(long id, SnapshotIdSet invalid) {
        this.a = id;
        this.b = invalid;
    }

    public abstract void c();

    public abstract SnapshotIdSet d();

    public abstract Function1 e();

    public abstract boolean f();

    public abstract long g();

    public abstract Function1 i();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n(SnapshotStateObject stateObject);

    public abstract SnapshotBase u(Function1 readObserver);
}
