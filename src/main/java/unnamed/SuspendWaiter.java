package unnamed;

/** Waits for a suspended call; value() is what the call left, possibly an encoded failure. */
public interface SuspendWaiter {
    Object value();
}
