package unnamed;

/**
 * A RoomLiveData's two steps, by kind. 0, the refresh (on the database's executor): registers the
 * table observer once, then while the data is marked stale and no other refresh computes,
 * computes it and posts the last value. 1, the invalidation (on the main thread): marks the data
 * stale and, while it is observed, starts a refresh.
 */
public final class LiveDataRunnable implements Runnable {
    public final RoomLiveData liveData;
    public final int kind;

    public LiveDataRunnable(RoomLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomLiveData data = liveData;
        if (kind == 0) {
            if (data.isRefreshing.compareAndSet(false, true)) {
                data.database.getInvalidationTracker().addWeakObserver(data.observer);
            }
            boolean computed;
            do {
                computed = false;
                if (data.isComputing.compareAndSet(false, true)) {
                    try {
                        Object value = null;
                        while (data.needsRefresh.compareAndSet(true, false)) {
                            computed = true;
                            try {
                                value = data.computation.call();
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) {
                            data.postValue(value);
                        }
                    } finally {
                        data.isComputing.set(false);
                    }
                }
            } while (computed && data.needsRefresh.get());
        } else {
            boolean active = data.hasActiveObservers();
            if (data.needsRefresh.compareAndSet(false, true) && active) {
                (data.inTransaction ? data.database.getTransactionExecutor() : data.database.getQueryExecutor())
                        .execute(data.refreshRunnable);
            }
        }
    }
}
