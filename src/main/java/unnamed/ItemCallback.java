package unnamed;

import kotlin.Unit;

/**
 * Callbacks of the landscape shots: 0 (a shot's weather has loaded) loads its landscape, 2 (a menu
 * item picked) runs the item's command or loads its shot on the controller's thread, 3 (the menu
 * closed) does nothing more. Built on a toggle item's host, 0 tells the host the item's new value;
 * built on a FlashToggleItem, 1 (the item's onChange) sets its isFlash.
 */
public final class ItemCallback implements ActionHandler {
    public final LandscapeController controller;
    public final int kind;
    public final Object target;

    public ItemCallback(LandscapeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
        this.target = null;
    }

    public ItemCallback(ItemHost host, int kind) {
        this.controller = null;
        this.kind = kind;
        this.target = host;
    }

    public ItemCallback(FlashToggleItem item, int kind) {
        this.controller = null;
        this.kind = kind;
        this.target = item;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            case 0:
                if (target instanceof ItemHost) {
                    ((ItemHost) target).onItemChange(event);
                } else {
                    controller.startLoad();
                }
                break;
            case 1:
                ((FlashToggleItem) target).flashProperty.setValue(FlashToggleItem.FLASH_PROPERTIES[0], event);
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
