package unnamed;

public final class ControllerTask implements ObjectSupplier {
    public final int taskId;
    public final ThreadedController owner;

    public ControllerTask(ThreadedController controller, int taskId) {
        this.taskId = taskId;
        this.owner = controller;
    }

    /**
     * Id 0 posts a new id-1 task to the controller's thread controller, so the refresh runs there
     * later; every other id refreshes at once.
     */
    @Override
    public final Object invoke() {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        ThreadedController controller = this.owner;
        switch (taskId) {
            case 0:
                controller.getThreadController().post(new ControllerTask(controller, 1));
                return unit;
            case 1:
                controller.refresh();
                return unit;
            default:
                String[] names = ThreadedController.names;
                controller.refresh();
                return unit;
        }
    }
}
