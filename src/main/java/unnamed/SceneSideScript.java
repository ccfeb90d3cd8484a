package unnamed;

/**
 * One side of a two-actor scene, run on that side's actor: whenever its queue runs empty it asks the
 * scene for the next steps (updateStart for the first actor, updateEnd for the second).
 */
public class SceneSideScript extends BaseSceneItem {
    public final SceneBase scene;
    public final boolean start;

    public SceneSideScript(SceneBase scene, boolean start) {
        super(scene.id + (start ? "/start" : "/end"));
        this.scene = scene;
        this.start = start;
    }

    @Override
    public void updateScene() {
        if (start || scene.updateMode == UpdateMode.END) {
            scene.advanceState();
        }
        if (start) {
            scene.updateStart(this);
        } else {
            scene.updateEnd(this);
        }
    }

    @Override
    public void onFinish() {
        scene.onSideFinished();
    }

    /** Released by its scene (extractAI: the actor goes back to its life): this side is over. */
    @Override
    public void onRelease() {
        if (running && !finishing) {
            finish();
        }
    }

    /**
     * A side cut short (its actor was given another script) ends the whole scene: the other side
     * would wait for its turns forever, and the scene would go on updating on actors that may go.
     */
    @Override
    public void onCancel() {
        if (scene.running && !scene.cancelled) {
            scene.cancel();
        }
    }
}
