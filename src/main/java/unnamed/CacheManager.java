package unnamed;

/** Manages a cache; state and closeCause change together under stateLock. */
public final class CacheManager {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateHolder state = new StateHolder() {
    };

    public CacheManager() {
        state.value = ManagerState.Running;
    }
}
