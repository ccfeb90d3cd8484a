package unnamed;

/** Owner of the suspending execute that SuspendContinuation2 resumes. */
public interface AsyncOperation {
    Object execute(Object input, InterceptedContinuation continuation);
}
