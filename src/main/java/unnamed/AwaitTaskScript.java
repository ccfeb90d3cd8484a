/*
 * Finishes when its ImageLoadTask has finished: on enter it finishes at once if the task is done,
 * otherwise it waits once on the task's finish signal.
 */
package unnamed;

/** Waits until the task has finished. */
public final class AwaitTaskScript extends Script {
    public final ImageLoadTask task;

    public AwaitTaskScript(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void onEnter() {
        if (task.isFinished()) {
            finish();
        } else {
            task.onFinishSignal.addOnce((EventListener) event -> {
                // Skipped if this script has stopped running meanwhile.
                if (running) {
                    finish();
                }
            });
        }
    }
}
