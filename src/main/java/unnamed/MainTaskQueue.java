package unnamed;

/**
 * Runs tasks on the main thread one after another, in the order they were enqueued (a Runnable,
 * a Kotlin function or any task with invoke/run).
 */
public final class MainTaskQueue {
    public final ThreadController thread;

    public MainTaskQueue(ThreadController thread) {
        this.thread = thread;
    }

    public MainTaskQueue() {
        this(ThreadControllerHolder.getMain());
    }

    public void enqueue(Object task) {
        thread.post((Runnable) () -> ListenerCalls.run(task));
    }
}
