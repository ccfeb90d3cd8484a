package unnamed;

/** A bite: grandpa pulls out a fish. */
public class GrandpaBiteScript extends Script {
    public final BaseSceneItem scene;

    public GrandpaBiteScript(BaseSceneItem scene) {
        this.scene = scene;
    }

    @Override
    public void onStart() {
        // The clip moves the scene's actor, also when its end comes after the step has ended.
        SpineAnimationAction clip = new SpineAnimationAction("fishing/summer/bite");
        clip.actor = scene;
        Script.enqueueScript(this, clip);
        // The clip played, the step ends and the scene goes on.
        Script.enqueueScript(this, new CallbackAction(script -> {
            finish();
            return kotlin.Unit.INSTANCE;
        }));
    }
}
