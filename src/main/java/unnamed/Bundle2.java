package unnamed;

/**
 * The state that ListenerHolder publishes to other threads.
 */
public final class Bundle2 {
}
