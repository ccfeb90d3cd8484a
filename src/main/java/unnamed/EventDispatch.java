/*
 * Hands an ItemConfig event to Messenger.broadcast with the given messenger.
 */
package unnamed;

public final class EventDispatch {
    public static void send(Messenger messenger, ItemConfig event) {
        Messenger.broadcast(messenger, event);
    }
}
