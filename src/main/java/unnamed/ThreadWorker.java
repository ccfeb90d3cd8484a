package unnamed;

import java.util.ArrayList;

/** A worker thread's state: its thread, whether a run failed, and the work kept while it is dead (TaskSwitch 16, 17). */
public final class ThreadWorker {
    public final Thread thread;
    public boolean failed;
    public final ArrayList pendingTasks = new ArrayList<>();

    public ThreadWorker(Thread thread) {
        this.thread = thread;
    }
}
