package unnamed;

/** Told that something happened, with no detail (the daydream's state changes). */
public interface EventCallback {
    void onEvent();

    /** Told with a value (the organizer's toasts, dialogs and permission requests); by default as onEvent(). */
    default void invoke(Object value) {
        onEvent();
    }
}
