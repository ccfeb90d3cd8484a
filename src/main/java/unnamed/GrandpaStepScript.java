package unnamed;

/** Plays one fishing step of the scene ("fishing/summer/" + step); no step: the bite wait. */
public class GrandpaStepScript extends Script {
    public final BaseSceneItem scene;
    public final String step;

    public GrandpaStepScript(BaseSceneItem scene) {
        this(scene, "idle");
    }

    public GrandpaStepScript(BaseSceneItem scene, String step) {
        this.scene = scene;
        this.step = step;
    }

    @Override
    public void onStart() {
        Script.enqueueScript(this, new SpineAnimationAction("fishing/summer/" + step));
    }
}
