package unnamed;

/** A piece of work run on a worker thread (TaskSwitch case 16). */
public interface RunnableTask {
    void run();
}
