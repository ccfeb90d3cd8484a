package unnamed;

/** A step of grandpa's scene: 0 before the intro, 1 after it, 2 at the wrap-up. */
public class GrandpaAction extends ControllerBase {
    public final BaseSceneItem scene;
    public final int kind;

    public GrandpaAction(BaseSceneItem scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    /** Nothing more to do here: the step is over at once, and the scene's queue goes on. */
    @Override
    public void onStart() {
        done();
    }
}
