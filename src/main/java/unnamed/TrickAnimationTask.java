package unnamed;

/**
 * One trick animation of a scene, played once on the scene's actor.
 */
public final class TrickAnimationTask extends SpineAnimationAction {
    public final ScriptArenaActor scene;

    public TrickAnimationTask(ScriptArenaActor scene, String animation) {
        super(animation);
        this.scene = scene;
    }
}
