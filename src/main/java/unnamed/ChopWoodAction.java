package unnamed;

/**
 * One woodcutter swing: plays the animation with the defaults (not queued, not looping), with the
 * swing's sound.
 */
public final class ChopWoodAction extends SpineAnimationAction {
    public ChopWoodAction(String animation, int defaults) {
        super(animation, false, false);
    }
}
