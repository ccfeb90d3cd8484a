package unnamed;

/**
 * Kind 0 hangs the actor on the pull-up bar (the scene's active actor, a child of the bar); kind 1
 * takes it down again.
 */
public class PullUpAction extends PoseAction {
    public final GrandpaWorkoutScene scene;
    public final int kind;

    public PullUpAction(GrandpaWorkoutScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void execute() {
        SceneArena.Workout workout = scene.getArena().landscapeContext;
        MovingActor actor = (MovingActor) scene.getActor();
        if (kind == 0) {
            workout.setActiveActor(actor);
        } else if (workout.getActiveActor() == actor) {
            workout.setActiveActor(null);
        }
        complete();
    }
}
