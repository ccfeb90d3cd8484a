package unnamed;

/** Owner of the suspending execute that AsyncOperationContinuation resumes. */
public interface AsyncOperation {
    Object execute(Object input, InterceptedContinuation continuation);
}
