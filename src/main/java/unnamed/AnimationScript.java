package unnamed;

/**
 * A scene step that plays one clip on the scene's actor.
 */
public class AnimationScript extends SpineAnimationAction {
    public AnimationScript(String name, int mask) {
        super(name);
    }

    public AnimationScript(ScriptArenaActor scene, String name) {
        super(name);
    }

    /** Run when the step ends (a step sets it before its clip is launched). */
    public ActionHandler completion;

    /** Starts the step: its own part (onStart), then its clip (launch). */
    @Override
    public void start() {
        super.start();
        launch();
    }

    /** The step's own part as it starts; nothing here. */
    @Override
    public void onStart() {
    }

    /** Plays the step's clip on the scene's actor. */
    public void launch() {
        isDone = false;
        started = false;
        doStart();
    }

    /** The step's own part as it ends; nothing here. */
    public void onStop() {
    }

    /** The step's end hooks run before the next step starts (which the base finish does). */
    @Override
    public void finish() {
        if (!isDone) {
            onStop();
            if (completion != null) {
                completion.invoke(this);
            }
        }
        super.finish();
    }
}
