package unnamed;

/** A child of a task queue that runs in place; the flag tells whether it runs again. */
public interface Task {
    void run(boolean again);
}
