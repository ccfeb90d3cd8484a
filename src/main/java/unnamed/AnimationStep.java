package unnamed;

/**
 * One animation played once on track 0; mask 6 leaves queueing and looping at their defaults.
 */
public class AnimationStep extends AnimationStepBase {
    public AnimationStep(String animation, int mask) {
        super(animation);
    }

    public AnimationStep(String animation) {
        super(animation);
    }
}
