package unnamed;

/** Called once something has loaded. */
public abstract class LoadCallback {
    public abstract void invoke();
}
