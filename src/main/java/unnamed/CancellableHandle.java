package unnamed;

/** A cancellable continuation kept in a DispatchedContinuation's state, released with it. */
public interface CancellableHandle {
    void release();
}
