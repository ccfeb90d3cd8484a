package unnamed;

/** Told when a timed toggle stops. */
public interface StopListener {
    void onStopped();
}
