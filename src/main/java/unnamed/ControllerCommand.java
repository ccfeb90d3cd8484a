package unnamed;

/** Queue step that waits for a command of the scene controller: a script runs to its end, nothing is done at once. */
public final class ControllerCommand extends PoseAction {
    public final Object command;

    public ControllerCommand(Object command) {
        this.command = command;
    }

    @Override
    public void execute() {
        if (!(command instanceof Script) || !((Script) command).running) {
            complete();
        }
    }

    @Override
    public void doTick(float timeProgressMs) {
        if (!((Script) command).running) {
            complete();
        }
    }
}
