package unnamed;

/** A child of a task queue that runs in place; the flag tells whether it runs again. */
public interface Task {
    void run(boolean again);

    /** Whether it finished well; a task that runs in place does once run. */
    default boolean isSuccess() {
        return true;
    }
}
