package unnamed;

/** A step of a pose change: plays one clip on the actor, at the step's speed scale. */
public class PoseStep extends SpineAnimationAction {
    public final int mask;
    public float scale = 1.0f;

    public PoseStep(String animation, int mask) {
        super(animation);
        this.mask = mask;
    }

    @Override
    public void onStart() {
        timeScale = scale;
        super.onStart();
    }
}
