package unnamed;

import kotlin.Unit;

/**
 * Steps of the landscape shots: 0 clears the shot marks, 2 loads the landscape of the current
 * entry, 3 (a shot's load finished) shows the shot mark and, while the shots process runs, goes on
 * with the next entry.
 */
public final class ControllerAction implements ObjectSupplier, ActionHandler {
    public final LandscapeController controller;
    public final int kind;

    public ControllerAction(LandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object event) {
        LandscapeController c = controller;
        switch (kind) {
            case 0:
                c.resetPending();
                break;
            case 2:
                c.loadLandscape(c.landscapeIndex, new ControllerAction(c, 3));
                break;
            default:
                c.pendingReset = true;
                ShotIndicator indicator = c.host.shotIndicator.getValue();
                indicator.visible = true;
                indicator.update();
                if (c.ready) {
                    if (++c.landscapeIndex < SharedListHolder.getConfigs().size()) {
                        c.startLoad();
                    } else {
                        c.ready = false;
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
