package unnamed;

import kotlin.Unit;

/** Runs when the landscape host has no pending loads: the controller shows the preset. */
public final class DeferredFinishLoad implements ActionHandler {
    public final LandscapeHost host;
    public final LandscapeController controller;
    public final TaskFinisher finisher;

    public DeferredFinishLoad(LandscapeHost host, LandscapeController controller, TaskFinisher finisher) {
        this.host = host;
        this.controller = controller;
        this.finisher = finisher;
    }

    @Override
    public Object invoke(Object event) {
        controller.loadLandscapeWith(finisher);
        return Unit.INSTANCE;
    }
}
