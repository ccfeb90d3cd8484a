package unnamed;

/** Queue step that starts a load task and is done once the task has finished. */
public final class LoadTaskAction extends PoseAction {
    public final ImageLoadTask task;

    public LoadTaskAction(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void doStart() {
        if (!task.isStarted()) {
            task.start();
        }
        doTick(0.0f);
    }

    @Override
    public void doTick(float timeProgressMs) {
        if (task.isFinished()) {
            complete();
        }
    }
}
