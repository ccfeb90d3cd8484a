package unnamed;

/** A runnable posted as a task. */
public interface TaskRunnable extends Runnable {
}
