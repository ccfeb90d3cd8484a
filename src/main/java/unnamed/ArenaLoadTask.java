/*
 * Runs a task that is built on a loader thread and finishes the way that task finishes. doStart
 * hands building and starting to the loader thread's controller. The built task's finish is posted
 * back to the controller of the thread that started this task, where onBuiltFinish turns a cancel,
 * an error or a success into the same outcome here.
 */
package unnamed;

/** Builds a task on a loader thread and runs it there; finishes as the built task finishes. */
public final class ArenaLoadTask extends ImageLoadTask {
    public final LoaderThread thread;
    public final TaskBuilder builder;
    public ImageLoadTask task;

    public ArenaLoadTask(LoaderThread thread, TaskBuilder builder) {
        this.thread = thread;
        this.builder = builder;
    }

    @Override
    public void doStart() {
        ThreadController own = getThreadController();
        thread.controller.post((Runnable) () -> {
            ImageLoadTask built = builder.build();
            task = built;
            built.onFinishSignal.addOnce((EventListener) event -> own.post((Runnable) () -> onBuiltFinish(built)));
            built.start();
        });
    }

    private void onBuiltFinish(ImageLoadTask built) {
        // A finish that arrives after this task has stopped running is dropped.
        if (!isRunning()) {
            return;
        }
        if (built.isCancelled()) {
            cancel();
        } else if (built.getError() != null) {
            errorFinish(built.getError());
        } else {
            done();
        }
    }
}
