package unnamed;

/** Compose animation's AnimationVector copy: d resets its components to zero. */
public abstract class ResettableVector {
    public abstract void d();
}
