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

    /** Told once the step is done (DogStickPlayScript's drop of the stick); null: nothing. */
    public ActionHandler onFinish;

    @Override
    public void done() {
        boolean wasFinished = isFinished;
        super.done();
        if (!wasFinished && onFinish != null) {
            onFinish.invoke(this);
        }
    }
}
