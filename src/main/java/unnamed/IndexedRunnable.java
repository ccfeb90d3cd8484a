package unnamed;

/**
 * A Runnable of an owner, by kind: 21 is LandscapeThumbnailLoader's reload, which tells its
 * listeners (resetSignal) every URL waiting to be reloaded, once; 5 logs the non-fatal reports
 * a TrackingTracer dropped.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            android.util.Log.d("Tracer", "Non fatal reports dropped: " + ((TrackingTracer) owner).droppedCount.get());
            return;
        }
        if (kind != 21) {
            Errors.noWhenBranchMatched();
            return;
        }
        LandscapeThumbnailLoader loader = (LandscapeThumbnailLoader) owner;
        Object[] urls = loader.pendingRequests.toArray();
        loader.pendingRequests.clear();
        for (Object url : urls) {
            loader.resetSignal.dispatch(url);
        }
    }
}
