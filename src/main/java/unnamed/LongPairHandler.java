package unnamed;

/** Owner of the suspending handle(long, long) that LongPairHandlerContinuation resumes. */
public interface LongPairHandler {
    Object handle(long first, long second, InterceptedContinuation continuation);
}
