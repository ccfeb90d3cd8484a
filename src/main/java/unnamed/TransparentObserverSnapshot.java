package unnamed;
import kotlin.jvm.functions.Function1;

public final class TransparentObserverSnapshot extends SnapshotBase {
    public final SnapshotBase e;
    public final boolean f;
    public final boolean g;
    public Function1 h;
    public final long i;

    public TransparentObserverSnapshot(SnapshotBase parent, Function1 transform, boolean forwardsTransform, boolean cancelsParent) {
        super(0L, SnapshotIdSet.e);
        this.e = parent;
        this.f = forwardsTransform;
        this.g = cancelsParent;
        // With no parent, or a parent returning null, the transform is combined with Snapshots.j's.
        Function1 baseTransform = parent == null ? null : parent.e();
        if (baseTransform == null) {
            baseTransform = Snapshots.j.e;
        }

        this.h = Snapshots.i(transform, baseTransform, forwardsTransform);
        this.i = ThreadIds.r();
    }

    public final SnapshotBase v() {
        // A null parent falls back to Snapshots.j, and most queries below delegate to it.
        SnapshotBase parent = this.e;
        return parent == null ? Snapshots.j : parent;
    }

    @Override
    public final SnapshotIdSet d() {
        return this.v().d();
    }

    @Override
    public final Function1 e() {
        return this.h;
    }

    @Override
    public final boolean f() {
        return this.v().f();
    }

    @Override
    public final long g() {
        return this.v().g();
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        // k() and l() never return normally. Even if TransparentSnapshotErrors.G() returns, throw null raises
        // NullPointerException.
        TransparentSnapshotErrors.G();
        throw null;
    }

    @Override
    public final void l() {
        TransparentSnapshotErrors.G();
        throw null;
    }

    @Override
    public final void m() {
        this.v().m();
    }

    @Override
    public final void n(SnapshotStateObject stateObject) {
        this.v().n(stateObject);
    }

    @Override
    public final void c() {
        c = true;
        // The flag is always set here, but the parent is cancelled only when g was set at
        // construction.
        if (this.g) {
            SnapshotBase parent = this.e;
            if (parent != null) {
                parent.c();
            }
        }

    }

    @Override
    public final SnapshotBase u(Function1 transform) {
        Function1 combined = Snapshots.i(transform, this.h, true);
        // When f is set, the combined transform goes to the parent. Otherwise the parent gets null
        // and the combined transform is applied through Snapshots.e.
        return !this.f ? Snapshots.e(this.v().u(null), combined, true) : this.v().u(combined);
    }
}
