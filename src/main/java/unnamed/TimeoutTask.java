package unnamed;

import rs.core.RsError;

/**
 * Runs one task with a time limit: it finishes as the task finishes (with its error, or cancelled
 * when the task was), or, when the limit passes first, cancels the task and finishes with a
 * timeout error.
 */
public final class TimeoutTask extends ImageLoadTask {
    public final long timeout;
    public final ImageLoadTask task;
    private final Runnable timeoutRunnable = this::onTimeout;
    private final EventListener taskFinishListener = event -> onTaskFinish();

    public TimeoutTask(long timeout, ImageLoadTask task) {
        this.timeout = timeout;
        this.task = task;
        setName("TimeoutTask, timeout=" + timeout + ", task=" + task);
    }

    @Override
    public void doStart() {
        getThreadController().postDelayed(timeoutRunnable, timeout);
        task.onFinishSignal.add(taskFinishListener);
        if (task.isFinished()) {
            onTaskFinish();
        } else if (!task.isRunning()) {
            task.start();
        }
    }

    @Override
    public void doCancel() {
        getThreadController().cancel(timeoutRunnable);
        task.onFinishSignal.remove(taskFinishListener);
        task.cancel();
    }

    @Override
    public void doDispose() {
        task.dispose();
    }

    private void onTaskFinish() {
        getThreadController().cancel(timeoutRunnable);
        task.onFinishSignal.remove(taskFinishListener);
        if (!isRunning()) {
            return;
        }
        if (task.getError() != null) {
            errorFinish(task.getError());
        } else if (task.isCancelled()) {
            cancel();
        } else {
            done();
        }
    }

    private void onTimeout() {
        if (!isRunning()) {
            return;
        }
        task.onFinishSignal.remove(taskFinishListener);
        task.cancel();
        errorFinish(new RsError("timeout", "Task timed out after " + timeout + " ms", getName()));
    }
}
