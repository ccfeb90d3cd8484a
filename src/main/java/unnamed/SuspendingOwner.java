package unnamed;

/** Owner of the suspending process that SuspendContinuation resumes. */
public interface SuspendingOwner {
    Object process(Object input, InterceptedContinuation continuation);
}
