package unnamed;

/** A lifecycle (a copy of androidx.lifecycle's Lifecycle): observers are added and removed, and it has a state. */
public abstract class LifecycleBase {
    public abstract void addObserver(LifecycleListener listener);

    public abstract void removeObserver(LifecycleListener listener);

    public abstract LifecycleState getState();
}
