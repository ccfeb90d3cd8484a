/*
 * Base for a group of child animations tied to a host screen. Subclasses supply onStart and
 * onStop, while stop tears the group down by cancelling every child and then releasing the lock
 * signal.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AnimatedGroup extends BaseNode {
    public final ArrayList children;
    public DisposeAction animator;
    public final LandscapeScreenContext host;
    public int index;
    public final Signal lock;
    public boolean running;
    public boolean finished;

    /**
     * Reads the density value from the host's environment.
     */
    public final float getScale() {
        return this.host.getEnvironment().getDensity().getValue();
    }

    public abstract void onStop();

    public abstract void onStart();

    /**
     * On a group that is not running this only logs an error, so a second stop does nothing else.
     * Each child's state is set before cancel is called on it, and running is cleared before lock
     * is released.
     */
    public final void stop() {
        if (this.running) {
            onStop();
            this.finished = true;
            ArrayList children = this.children;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                Object obj = children.get(i);
                ((ChildAnimation) obj).state = 2;
                ((ChildAnimation) obj).cancel();
            }
            this.running = false;
            this.lock.release();
            return;
        }
        ContextLogger.error("Not running");
    }

    /** Ends the group now: the same as stop(). */
    public final void finish() {
        stop();
    }

    /**
     * The inherited initialized flag keeps initialize from running when it is already set.
     */
    public AnimatedGroup(LandscapeScreenContext host) {
        this.host = host;
        this.lock = new Signal(false);
        this.children = new ArrayList();
        this.index = -1;
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        initialize();
    }
}
