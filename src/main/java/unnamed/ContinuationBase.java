package unnamed;

/** A completion handler of a Scheduler's context (FallbackContinuation): told when its candidate fails. */
public abstract class ContinuationBase {
    public abstract boolean isFinished();

    public abstract void onFailure(Throwable cause);
}
