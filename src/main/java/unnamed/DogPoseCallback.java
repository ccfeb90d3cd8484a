package unnamed;

/** The last step of a DogChangePoseAction (kind 19): the dog now holds the target pose. */
public final class DogPoseCallback implements Runnable {
    public final DogChangePoseAction action;
    public final int kind;

    public DogPoseCallback(DogChangePoseAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SpineCharacter) (yo.lib.mp.gl.landscape.arena.BowlObject) action.getTarget().getBowl()).setPose(action.targetPose);
    }
}
