package unnamed;

/**
 * Base of a Spine-driven transition of an actor (see ZTransition): started once on its target,
 * updated with the elapsed time while it runs, and disposed when done. toString shows
 * toString2().
 */
public abstract class SpineAnimationBase {
    private Object target;
    private boolean disposed;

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
