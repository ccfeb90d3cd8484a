package unnamed;

import yo.lib.mp.model.landscape.ui.LandscapeAction;

/** What runs a landscape action, on its thread controller. */
public abstract class LandscapeActionHost {
    public ThreadController threadController;

    public abstract void runAction(LandscapeAction action);
}
