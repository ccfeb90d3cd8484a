package unnamed;

/**
 * Queue action of an actor script. start runs doStart (by default execute); the action is done
 * when it calls complete() or finish(). doTick receives script time while it runs.
 */
public class PoseAction extends ControllerBase {
    /**
     * Set by actions that complete within doStart.
     */
    public boolean instant;

    public PoseAction() {
    }

    @Override
    public final void onStart() {
        doStart();
    }

    @Override
    public String getName() {
        return getDescription();
    }

    public String getDescription() {
        return describe();
    }

    public String describe() {
        return getClass().getSimpleName();
    }

    public void doStart() {
        execute();
    }

    public void execute() {
        complete();
    }

    public void doTick(float timeProgressMs) {
    }

    public Script getScript() {
        return getOwner();
    }

    public final void complete() {
        done();
    }

    public void finish() {
        done();
    }
}
