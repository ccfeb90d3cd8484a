package unnamed;

import kotlin.Unit;

/** Runs once the preset is shown: the shot state is marked for reset and the landscape step finishes. */
public final class PresetShownCallback implements ObjectSupplier {
    public final LandscapeController controller;
    public final int kind;
    public final LandscapeHost host;
    public final TaskFinisher finisher;

    public PresetShownCallback(LandscapeController controller, int kind, LandscapeHost host, TaskFinisher finisher) {
        this.controller = controller;
        this.kind = kind;
        this.host = host;
        this.finisher = finisher;
    }

    @Override
    public Object invoke() {
        controller.pendingFinish = true;
        return finisher.invoke();
    }
}
