/*
 * Observable result of a Room query on a WorkDatabase: while active it sits in the tracker's
 * liveDataSet, and each activation schedules refreshRunnable on the transaction executor when
 * inTransaction is set, otherwise on the query executor. Becoming inactive only removes it from
 * the set; no queued work is cancelled here.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomLiveData extends ObservableData {
    public final WorkDatabase_Impl database;
    public final LiveDataContainer tracker;
    public final boolean inTransaction;
    public final Callable computation;
    public final TableObserver observer;
    public final AtomicBoolean needsRefresh;
    public final AtomicBoolean isComputing;
    public final AtomicBoolean isRefreshing;
    public final LiveDataRunnable refreshRunnable;
    public final LiveDataRunnable cleanupRunnable;

    public RoomLiveData(WorkDatabase_Impl database, LiveDataContainer tracker, boolean inTransaction, Callable computation,
            String[] tableNames) {
        this.database = database;
        this.tracker = tracker;
        this.inTransaction = inTransaction;
        this.computation = computation;
        this.observer = new TableObserver(tableNames, this, 1);
        this.needsRefresh = new AtomicBoolean(true);
        this.isComputing = new AtomicBoolean(false);
        this.isRefreshing = new AtomicBoolean(false);
        this.refreshRunnable = new LiveDataRunnable(this, 0);
        this.cleanupRunnable = new LiveDataRunnable(this, 1);
    }

    @Override
    public final void onActive() {
        LiveDataContainer tracker = this.tracker;
        // getClass throws NullPointerException if tracker is null.
        tracker.getClass();
        Set set = (Set) tracker.liveDataSet;
        // As a Set, repeated activations register this object once.
        set.add(this);
        boolean transactionTypeBoolean = this.inTransaction;
        // The executor is chosen on each activation, so every onActive queues one refresh.
        RoomDatabase database = this.database;
        (transactionTypeBoolean ? database.getTransactionExecutor() : database.getQueryExecutor())
                .execute(this.refreshRunnable);
    }

    @Override
    public final void onInactive() {
        LiveDataContainer tracker = this.tracker;
        tracker.getClass();
        Set set = (Set) tracker.liveDataSet;
        set.remove(this);
    }
}
