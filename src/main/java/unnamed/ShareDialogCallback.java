/*
 * Each invoke overwrites the controller's shareResult with the event it is given, so only the
 * latest event is kept; a null event clears it.
 */
package unnamed;

/** Keeps the share helper's event on the share controller. */
public final class ShareDialogCallback implements ActionHandler {
    public final LandscapeShareController controller;
    public final int kind;

    public ShareDialogCallback(LandscapeShareController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        controller.shareResult = event;
        return kotlin.Unit.INSTANCE;
    }
}
