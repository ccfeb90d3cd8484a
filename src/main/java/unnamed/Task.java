package unnamed;

/**
 * Work that a task queue runs in place, or that is posted as a Runnable; the flag tells whether
 * it runs again.
 */
public interface Task extends Runnable {
    @Override
    default void run() {
    }

    default void run(boolean again) {
        run();
    }

    /** Whether it finished well; a task that runs in place does once run. */
    default boolean isSuccess() {
        return true;
    }
}
