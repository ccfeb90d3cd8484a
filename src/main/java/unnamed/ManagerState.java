package unnamed;

/** Lifecycle of a CacheManager. */
public enum ManagerState {
    Running,
    ShutDown
}
