package unnamed;

/** The failure a FallbackContinuation dispatches before it retries, by kind. */
public final class ResumeFailure {
    public final int kind;

    public ResumeFailure(int kind) {
        this.kind = kind;
    }
}
