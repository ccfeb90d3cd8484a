package unnamed;

import kotlin.Unit;

/** Once the selected landscape has loaded, the controller finishes the shot's landscape step. */
public final class LandscapeLoadCallback implements ActionHandler {
    public final LandscapeController controller;
    public final TaskFinisher finisher;
    public final int kind;

    public LandscapeLoadCallback(LandscapeController controller, TaskFinisher finisher, int kind) {
        this.controller = controller;
        this.finisher = finisher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        controller.finishLoad(finisher);
        return Unit.INSTANCE;
    }
}
