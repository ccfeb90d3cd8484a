package unnamed;

/**
 * Listener of an arena's messages (Scheduler.addListener): gets each message of the names it
 * listens to.
 */
public interface MessageListener {
    default void onMessage(ItemConfig message) {
        onEvent(message);
    }

    default void onEvent(ItemConfig message) {
    }
}
