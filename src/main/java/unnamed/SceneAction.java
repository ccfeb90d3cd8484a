package unnamed;

/**
 * Kind 0: the digger gives up, scratching his head.
 */
public class SceneAction extends SpineAnimationAction {
    public final DiggingScene scene;
    public final int kind;

    public SceneAction(DiggingScene scene, int kind) {
        super("mini_scene/scratch_head");
        this.scene = scene;
        this.kind = kind;
    }
}
