package unnamed;

/** A value SuspendContinuation3 keeps across its suspension. */
public class ContinuationState {
}
