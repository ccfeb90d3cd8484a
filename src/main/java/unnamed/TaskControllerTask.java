package unnamed;

/** Follow-up work of a TaskController on its host's thread; kind 1: the normal task succeeded. */
public final class TaskControllerTask implements Runnable {
    public final TaskController controller;
    public final int kind;

    public TaskControllerTask(TaskController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.onNormalTaskDone();
    }
}
