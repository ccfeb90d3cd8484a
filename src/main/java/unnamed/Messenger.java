/*
 * Declares the board's primitive operations and layers alias methods on them: subscribe,
 * unsubscribe, publish, enqueue, remove and the marker methods each forward to one primitive, and
 * broadcast posts a message with zero delay.
 */
package unnamed;

/**
 * The arena's message board (Scheduler) under the names the scenes use for it: listeners by
 * message name, tracks published and removed by name, markers.
 */
public interface Messenger {
    void addListener(String name, MessageListener listener);

    void removeListener(MessageListener listener);

    void post(ItemConfig message, int delayMs);

    void start(ItemConfig track, int delayMs);

    boolean hasTrack(String name);

    void stopTrack(String name);

    default void subscribe(String name, MessageListener listener) {
        addListener(name, listener);
    }

    default void unsubscribe(MessageListener listener) {
        removeListener(listener);
    }

    default void publish(ItemConfig track, int delayMs) {
        start(track, delayMs);
    }

    default void enqueue(ItemConfig message, int delayMs) {
        post(message, delayMs);
    }

    default void remove(String name) {
        stopTrack(name);
    }

    /**
     * Markers and tracks share one namespace, so a marker added here is found by hasTrack and
     * stopped by stopTrack under its name.
     */
    default void addMarker(ItemConfig marker, int delayMs) {
        start(marker, delayMs);
    }

    default boolean hasMarker(String name) {
        return hasTrack(name);
    }

    default void removeMarker(String name) {
        stopTrack(name);
    }

    /**
     * Passes a delay of 0, asking for the message to be posted without waiting.
     */
    static void broadcast(Messenger messenger, ItemConfig message) {
        messenger.post(message, 0);
    }
}
