package unnamed;

import java.util.ArrayList;

/** The context of a display node: its cache and the work queued for its next tick. */
public class DisplayNodeContext {
    public Cache cache;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public long time;

    public void tick(long time) {
        this.time = time;
        ArrayList<Runnable> queued = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : queued) {
            r.run();
        }
    }
}
