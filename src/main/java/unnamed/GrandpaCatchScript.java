package unnamed;

/** Plays a catch animation: a name, or 1 = keep sleeping, 2 = finish. */
public class GrandpaCatchScript extends Script {
    public final BaseSceneItem scene;
    public final String animation;

    public GrandpaCatchScript(BaseSceneItem scene, int kind) {
        this(scene, kind == 1 ? "fishing/summer/sleep/idle" : "fishing/summer/finish");
    }

    public GrandpaCatchScript(BaseSceneItem scene, String animation) {
        this.scene = scene;
        this.animation = animation;
    }

    @Override
    public void onStart() {
        // The clip moves the scene's actor, also when its end comes after the step has ended.
        SpineAnimationAction clip = new SpineAnimationAction(animation);
        clip.actor = scene;
        Script.enqueueScript(this, clip);
        // The clip played, the step ends and the scene goes on.
        Script.enqueueScript(this, new CallbackAction(script -> {
            finish();
            return kotlin.Unit.INSTANCE;
        }));
    }
}
