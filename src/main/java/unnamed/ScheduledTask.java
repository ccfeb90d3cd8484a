package unnamed;

/**
 * A task posted to a thread. Built with a kind, kind picks what it does with target; built with a
 * name, it runs target (a callable) each time it is scheduled, at most once per post.
 */
public final class ScheduledTask implements Runnable {
    public final Object target;
    public final int kind;
    public String name;
    public ThreadController controller;

    public ScheduledTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ScheduledTask(Object task, String name, ThreadController controller) {
        this(task, -1);
        this.name = name;
        this.controller = controller;
    }

    /** Posts this task to its thread (the main thread when none was given), once. */
    public void schedule() {
        ThreadController thread = controller != null ? controller : ThreadControllerHolder.getMain();
        thread.cancel(this);
        thread.post(this);
    }

    @Override
    public void run() {
        if (kind == -1) {
            ListenerCalls.run(target);
        } else if (kind == 15) {
            new TaskCallback((TaskOwner) target).run();
        }
    }
}
