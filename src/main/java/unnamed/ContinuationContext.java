package unnamed;

/** The state a FallbackContinuation resumes in: its dispatcher is told of a failure before the retry. */
public class ContinuationContext {
    public final FailureDispatcher dispatcher = new FailureDispatcher();
}
