package unnamed;

/** Told that something happened, with no detail (the daydream's state changes). */
public interface EventCallback {
    void onEvent();
}
