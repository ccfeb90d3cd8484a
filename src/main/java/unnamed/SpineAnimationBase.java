package unnamed;

/**
 * Base of a Spine-driven transition of an actor (see ZTransition): started once on its target,
 * updated with the elapsed time while it runs, and disposed when done. toString shows
 * toString2().
 */
public abstract class SpineAnimationBase {
    private Object target;
    private boolean disposed;
    private final PoseData poseData = new PoseData();

    /** Where the transition has brought its target; z is the target's depth (world z). */
    public static final class PoseData {
        public float z;
    }

    public PoseData getPoseData() {
        return poseData;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public abstract void start();

    public abstract void update(float e);

    public void dispose() {
        disposed = true;
    }

    public abstract String toString2();

    @Override
    public String toString() {
        return toString2();
    }
}
