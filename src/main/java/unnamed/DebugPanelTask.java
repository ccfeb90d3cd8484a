package unnamed;

/** Task on the debug panel by kind: 1 hide it. */
public final class DebugPanelTask implements Runnable {
    public final DebugPanelController controller;
    public final int kind;

    public DebugPanelTask(DebugPanelController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.setVisible(kind != 1);
    }
}
