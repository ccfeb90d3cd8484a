package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose runtime's SnapshotKt copy: j, the global snapshot; i merges two observers; e makes a transparent snapshot. */
public final class Snapshots {
    public static final GlobalSnapshot j = new GlobalSnapshot();

    private Snapshots() {
    }

    /** Both observers, the given one first; with merge false, or either one null, the given one alone (or the other). */
    public static Function1 i(Function1 observer, Function1 parentObserver, boolean merge) {
        if (!merge || parentObserver == null) {
            return observer;
        }
        if (observer == null || observer == parentObserver) {
            return parentObserver;
        }
        return state -> {
            observer.invoke(state);
            parentObserver.invoke(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A transparent snapshot over snapshot with readObserver; it disposes snapshot when ownsParent. */
    public static SnapshotBase e(SnapshotBase snapshot, Function1 readObserver, boolean ownsParent) {
        return new TransparentObserverSnapshot(snapshot, readObserver, false, ownsParent);
    }
}
