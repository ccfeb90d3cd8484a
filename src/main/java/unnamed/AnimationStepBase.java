package unnamed;

/**
 * A queued animation whose callback gets the track entry when the animation starts.
 */
public class AnimationStepBase extends SpineAnimationAction {
    public ActionHandler callback;

    public AnimationStepBase(String animation) {
        super(animation);
    }

    @Override
    public void doStart() {
        if (this.callback != null) {
            this.onStart = this.callback;
        }
        super.doStart();
    }
}
