/*
 * Packs several small deferred jobs into one callable whose invoke picks its work from taskId and
 * from which constructor filled the fields. A non-null parallax wins over taskId, so a parallax
 * task never reaches the switch. Cases 0, 1 and the default read owner, which only the first
 * constructor sets; 19 and 20 read action; 21 reads screenController and context. Every path
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ControllerTask implements ObjectSupplier {
    public final int taskId;
    public final ThreadedController owner;
    public final ControllerBase action;

    /**
     * Used for the owner's refresh jobs: id 0 defers the refresh, while id 1 or any id without its
     * own case refreshes at once.
     */
    public ControllerTask(ThreadedController controller, int taskId) {
        this.taskId = taskId;
        this.owner = controller;
        this.action = null;
    }

    /**
     * Done listener of a script queue action: id 19 tells the owner script (Script.onEvent), id 20
     * lets the owner's runtime start the next action.
     */
    public ControllerTask(ControllerBase action, int taskId) {
        this.taskId = taskId;
        this.owner = null;
        this.action = action;
    }

    /**
     * The photo parallax's tasks: 0 after attach, it listens to the options and sets the parallax
     * up; 1 after detach, its offset buffer empties.
     */
    public PhotoParallaxController parallax;

    public ControllerTask(PhotoParallaxController parallax, int taskId) {
        this.taskId = taskId;
        this.owner = null;
        this.action = null;
        this.parallax = parallax;
    }

    /** The screen controller's start (id 21): its listener hears the context's frames. */
    public ScreenController screenController;
    public ControllerContext context;

    /**
     * Only case 21 reads the two fields this constructor sets.
     */
    public ControllerTask(int taskId, ScreenController screenController, ControllerContext context) {
        this.taskId = taskId;
        this.owner = null;
        this.action = null;
        this.screenController = screenController;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        ThreadedController controller = this.owner;
        if (parallax != null) {
            if (taskId == 0) {
                yo.lib.mp.model.YoModel.INSTANCE.getOptions().onChange.add(parallax.optionsListener);
                parallax.updateParallax();
            } else {
                parallax.buffer.clear();
            }
            return unit;
        }
        switch (taskId) {
            case 0:
                // Rather than refresh now, id 0 posts a fresh id-1 task to the owner's thread
                // controller, so the refresh happens when that posted task is run.
                controller.getThreadController().post(new ControllerTask(controller, 1));
                return unit;
            case 1:
                controller.refresh();
                return unit;
            case 19: {
                Script script = this.action.getOwner();
                // An action whose owner script is null is dropped without any call.
                if (script != null) {
                    script.onEvent(this.action);
                }
                return unit;
            }
            case 20: {
                Script script = this.action.getOwner();
                if (script != null) {
                    script.getRuntime().onActionDone(this.action);
                }
                return unit;
            }
            case 21:
                context.onFrame.add(screenController.listener);
                return unit;
            default:
                String[] names = ThreadedController.names;
                controller.refresh();
                return unit;
        }
    }
}
