/*
 * Holds a landscape action together with its host, so that run() can hand the action to
 * host.runAction later, on whichever thread runs it.
 */
package unnamed;

import yo.lib.mp.model.landscape.ui.LandscapeAction;

/** Runs one landscape action on its host. */
public final class LandscapeActionRunnable implements Runnable {
    public final LandscapeActionHost host;
    public final LandscapeAction action;
    public final int kind;

    public LandscapeActionRunnable(LandscapeActionHost host, LandscapeAction action, int kind) {
        this.host = host;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.runAction(action);
    }
}
