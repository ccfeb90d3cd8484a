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
}
