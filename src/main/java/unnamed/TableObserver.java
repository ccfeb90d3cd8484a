package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Told when one of the tables a RoomLiveData reads changes: the live data's invalidation then
 * runs on the main thread.
 */
public final class TableObserver extends InvalidationTracker.Observer {
    public final RoomLiveData liveData;
    public final int kind;

    public TableObserver(String[] tables, RoomLiveData liveData, int kind) {
        super(tables);
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        ArchTaskExecutor.getInstance().executeOnMainThread(liveData.cleanupRunnable);
    }
}
