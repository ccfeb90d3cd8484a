package unnamed;

/**
 * The arena's message board (Scheduler) under the name the winter fishing scene calls it by.
 */
public final class MessageBus {
    private MessageBus() {
    }

    public static void send(Messenger messenger, ItemConfig message) {
        Messenger.broadcast(messenger, message);
    }
}
