package unnamed;

public final class TaskCallback implements StateListener, TaskRunnable, FinishListener {
    public final TaskOwner target;

    public TaskCallback(TaskOwner task) {
        this.target = task;
    }

    /** Kind 23: told of each event of the carrier's clip; the action finishes once the clip is over. */
    public PoseAction action;
    public int kind;

    /** Kind 5: told when the witch that the Halloween controller sent has flown over. */
    public MomentTickController controller;

    public TaskCallback(MomentTickController controller, int kind) {
        this.target = null;
        this.controller = controller;
        this.kind = kind;
    }

    public TaskCallback(PoseAction action, int kind) {
        this.target = null;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(boolean value) {
        int maxThread = Clock.counter;
        ThreadControllerHolder.getInstance().post(new ScheduledTask(this.target, 15));
    }

    @Override
    public void onFinish(AsyncResponseCall response) {
        DownloadTask task = (DownloadTask) response.getDownloadTask();
        // Cleared only if this is still the current task, so a newer task started meanwhile keeps
        // its slot.
        if (task == this.target.currentTask) {
            this.target.currentTask = null;
        }

        // Cancelled or failed downloads neither restart the status timer nor post a message.
        if (task.isCancelled() || task.getError() != null) {
            return;
        }

        ((OwnerState) this.target.getModel()).statusTimer.restart();
        String msg = BaseAction.toMessage(task.result);
        int maxThread = Clock.counter;
        ThreadControllerHolder.getInstance().postMessage(new StatusMessage(msg, 10));
    }

    @Override
    public void run() {
        if (this.controller != null) {
            rs.core.MpLoggerKt.log("halloween: the witch has flown over");
            return;
        }
        if (this.action != null) {
            rs.lib.mp.spine.SpineTrackEntry entry = this.action.getTargetActor().getMainTrack();
            if (entry == null || entry.isComplete()) {
                this.action.finish();
            }
            return;
        }
        // No flush after disposal.
        if (this.target.isDisposed) {
            return;
        }

        ((OwnerRunner) this.target.getRunner()).getQueue().flush();
    }
}
