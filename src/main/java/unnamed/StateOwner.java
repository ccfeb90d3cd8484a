package unnamed;

/** What SuspendContinuation keeps across its suspension. */
public interface StateOwner {
}
