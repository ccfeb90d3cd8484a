package unnamed;

/** A task queue that keeps its current task. */
public class TaskQueueHolder extends TaskQueue {
    public ImageLoadTask currentTask;
}
