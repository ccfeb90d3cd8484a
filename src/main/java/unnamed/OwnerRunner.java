package unnamed;

import java.util.ArrayList;

/** Runner of a task owner: its queued runnables run together on flush. */
public class OwnerRunner {
    public final ArrayList<Runnable> queue = new ArrayList<>();

    public OwnerRunner getQueue() {
        return this;
    }

    public void flush() {
        ArrayList<Runnable> queued = new ArrayList<>(queue);
        queue.clear();
        for (Runnable r : queued) {
            r.run();
        }
    }
}
