/*
 * Handles events in one of two ways, chosen by the mode passed at construction. Mode 0 reads the
 * event as a value change and refreshes the controller only when the change is flagged as changed,
 * carries details, or is a reset. Any other mode posts a SceneControllerTask to run later on the
 * controller's thread.
 */
package unnamed;

public final class ControllerEventListener implements EventListener {

    public final int mode;
    public final SceneController target;

    public ControllerEventListener(SceneController controller, int i) {
        this.mode = i;
        this.target = controller;
    }

    @Override
    public final void onEvent(Object obj) {
        int i = this.mode;
        SceneController controller = this.target;
        switch (i) {
            case 0:
                ValueEvent event = (ValueEvent) obj;
                Object obj2 = event.value;
                ChangeInfo info = (ChangeInfo) obj2;
                if (info.changed || info.details != null || info.reset) {
                    controller.refresh();
                    return;
                }
                return;
            default:
                ThreadController m = controller.getThreadController();
                SceneControllerTask item0 = new SceneControllerTask(controller, 2);
                m.runLater(item0);
                return;
        }
    }
}
