package unnamed;

/** A queue's step in its host: runs the queue's next child. */
public final class QueueEntry implements Runnable {
    public final TaskQueue queue;

    public QueueEntry(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        TaskQueue.runNext(queue);
    }
}
