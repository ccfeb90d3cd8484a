package unnamed;

/**
 * The animation player of a woodcutting scene: the scene's own SpineAnimator, so its swings use
 * the scene's mixes and speeds.
 */
public final class SpineProvider extends SpineAnimator {
    public SpineProvider(ScriptArenaActor scene) {
        super(scene);
    }
}
