package unnamed;

/** Owner of the suspending tick that TickContinuation resumes. */
public interface TickSource {
    Object tick(long first, long second, InterceptedContinuation continuation);
}
