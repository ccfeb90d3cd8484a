package unnamed;

/** A bite: grandpa pulls out a fish. */
public class GrandpaBiteScript extends Script {
    public final BaseSceneItem scene;

    public GrandpaBiteScript(BaseSceneItem scene) {
        this.scene = scene;
    }

    @Override
    public void onStart() {
        Script.enqueueScript(this, new SpineAnimationAction("fishing/summer/bite"));
    }
}
