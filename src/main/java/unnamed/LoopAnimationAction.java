package unnamed;

/**
 * Plays one animation with the defaults (not queued, not looping); defaults marks the arguments
 * left at their default values.
 */
public final class LoopAnimationAction extends SpineAnimationAction {
    public LoopAnimationAction(String animation, int defaults) {
        super(animation, false, false);
    }
}
