package unnamed;

/**
 * Kind 0: digging starts here (the scene's target point is the actor's place). Kind 1: digging is
 * over.
 */
public class ShovelTask extends PoseAction {
    public final DiggingScene scene;
    public final int kind;

    public ShovelTask(DiggingScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void execute() {
        if (kind == 0) {
            scene.targetPoint = scene.getPosition();
        } else {
            scene.isDigDone = true;
        }
        complete();
    }
}
