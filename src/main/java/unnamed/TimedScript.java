package unnamed;

/**
 * A script woken by a timer.
 */
public interface TimedScript {
    void onTimer();
}
