package unnamed;

/** A scene controller's deferred work by kind: 2 refreshes the controller. */
public final class SceneControllerTask implements Runnable {
    public final SceneController controller;
    public final int kind;

    public SceneControllerTask(SceneController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            controller.refresh();
        }
    }
}
