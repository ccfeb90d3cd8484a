package unnamed;

/** Keeps the last failure dispatched to a ContinuationContext, with its kind (FallbackContinuation dispatches kind 2). */
public class FailureDispatcher {
    public Object failure;
    public int kind;

    public void dispatch(Object failure, int kind) {
        this.failure = failure;
        this.kind = kind;
    }
}
