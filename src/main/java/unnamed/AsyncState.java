package unnamed;

/** What AsyncOperationContinuation keeps across its suspension. */
public interface AsyncState {
}
