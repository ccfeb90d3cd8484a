package unnamed;

// A step that does nothing and is done at once (UfoAbductionActor queues one before each of the UFO's clips).
public final class NoOpScript extends PoseAction {
    @Override
    public void execute() {
        complete();
    }
}
