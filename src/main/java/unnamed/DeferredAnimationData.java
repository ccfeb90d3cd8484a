package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The data of a deferred transition animation (DeferredAnimation): its animation, b the spec of a segment,
 * c the target value of a state; a(segment) sets both on the animation.
 */
public final class DeferredAnimationData {
    public final TransitionAnimationState animation;
    public Function1 b;
    public Function1 c;

    public DeferredAnimationData(DeferredAnimation owner, TransitionAnimationState animation, Function1 b, Function1 c) {
        this.animation = animation;
        this.b = b;
        this.c = c;
    }

    public void a(Object segment) {
        animation.spec = b.invoke(segment);
        animation.target = c.invoke(animation.owner.c());
    }
}
