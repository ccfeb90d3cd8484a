package unnamed;

/**
 * The SpineAnimator a scene keeps for a second spine object it plays (e.g. the milk bowl).
 */
public class SpinePlayer extends SpineAnimator {
    public SpinePlayer(ScriptArenaActor actor) {
        super(actor);
    }
}
