package unnamed;

import kotlin.Unit;

/**
 * Callbacks of the landscape shots: 0 (a shot's weather has loaded) loads its landscape, 2 (a menu
 * item picked) runs the item's command or loads its shot on the controller's thread, 3 (the menu
 * closed) does nothing more.
 */
public final class ItemCallback implements ActionHandler {
    public final LandscapeController controller;
    public final int kind;

    public ItemCallback(LandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            case 0:
                controller.startLoad();
                break;
            case 2:
                String id = ((DebugMenuItem) event).id;
                boolean command = id.equals("resetLandscapeContext") || id.equals("pause") || id.equals("shotsProcess");
                controller.host.getThreadController().post(command ? new WeatherShotCommand(id, controller) : new WeatherShotCommand(controller, id));
                break;
        }
        return Unit.INSTANCE;
    }
}
