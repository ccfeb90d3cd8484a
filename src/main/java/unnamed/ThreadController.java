package unnamed;

/**
 * Runs work on one thread. A task is any no-argument callable (Runnable, Kotlin function, function
 * object with invoke()); cancel matches tasks by equals.
 */
public interface ThreadController {
    /** Queues task to run later on the controller's thread, after the tasks queued before it. */
    void post(Object task);

    void postDelayed(Object task, long delayMs);

    /** Removes the queued and delayed runs of task that have not started yet. */
    void cancel(Object task);

    /** Runs task now when called on the controller's thread, else posts it. */
    void execute(Object task);

    /** Same as postDelayed. */
    void schedule(Object task, long delayMs);

    /** Same as post. */
    void runLater(Object task);

    /** Same as post. */
    void postMessage(Object message);

    /** Runs the tasks queued so far right now; only on the controller's thread. */
    void pump();

    boolean isCurrent();

    /** Throws IllegalStateException when called off the controller's thread. */
    void checkThread();

    /** Same as checkThread. */
    void assertCurrent();

    /** Queues task to run before the next update (same as post). */
    default void updatePreChange(Object task) {
        post(task);
    }

    /** The queue of tasks waiting on this controller's thread (the controller itself). */
    default ThreadController getQueue() {
        return this;
    }

    /** Runs the queued tasks now (same as pump). */
    default void flush() {
        pump();
    }
}
