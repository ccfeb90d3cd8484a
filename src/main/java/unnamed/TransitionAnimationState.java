package unnamed;

/** One animation of a Transition (AnimationTransition): its value, velocity vector and converter, the spec and target that DeferredAnimation's data (DeferredAnimationData) set. */
public final class TransitionAnimationState {
    public final AnimationTransition owner;
    public Object value;
    public final ResettableVector velocity;
    public final ValueVectorConverter converter;
    public Object spec;
    public Object target;

    public TransitionAnimationState(AnimationTransition owner, Object value, ResettableVector velocity, ValueVectorConverter converter) {
        this.owner = owner;
        this.value = value;
        this.velocity = velocity;
        this.converter = converter;
    }
}
