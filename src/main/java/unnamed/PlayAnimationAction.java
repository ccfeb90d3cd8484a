package unnamed;

/** A scene's step that plays one animation once on track 0. */
public class PlayAnimationAction extends SpineAnimationAction {
    public final ScriptArenaActor scene;
    public final String animationName;

    public PlayAnimationAction(ScriptArenaActor scene, String animationName) {
        super(animationName);
        this.scene = scene;
        this.animationName = animationName;
    }
}
