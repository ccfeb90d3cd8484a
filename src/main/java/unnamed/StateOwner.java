package unnamed;

/**
 * What SuspendContinuation keeps across its suspension; StateChangeListener refreshes or resets it,
 * or posts work to its thread.
 */
public interface StateOwner {
    void refresh();

    void reset();

    ThreadController getThreadController();
}
