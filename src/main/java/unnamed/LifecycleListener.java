package unnamed;

/** An observer of a lifecycle (a copy of androidx.lifecycle's LifecycleObserver). */
public interface LifecycleListener {
}
