package unnamed;

/** What SuspendContinuation2 keeps across its suspension. */
public interface AsyncState {
}
