/*
 * Lazily builds one DeferredAnimationData for an AnimationTransition and keeps it in a state
 * holder that starts as null. Every call rebinds the data's functions and refreshes it from the
 * owner.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DeferredAnimation {
    public final AnimationTransition c;
    public final ValueVectorConverter a;
    public final SimpleMutableState b;

    public DeferredAnimation(AnimationTransition owner, ValueVectorConverter creator, String tag) {
        this.c = owner;
        this.a = creator;
        this.b = nu3.D(null);
    }

    /**
     * Returns the cached data, creating and registering it with the owner on first use,
     * then updates it with the given functions.
     */
    public final DeferredAnimationData a(Function1 binder, Function1 sourceObject) {
        SimpleMutableState holder1 = this.b;
        DeferredAnimationData cached = (DeferredAnimationData) holder1.getValue();

        AnimationTransition owner = this.c;
        // Creation runs only while the holder is null, so each instance adds its
        // TransitionAnimationState to owner.i only once.
        if (cached == null) {
            Object sourceObj = sourceObject.invoke(owner.c());
            Object valueTarget = sourceObject.invoke(owner.c());
            ValueVectorConverter creator1 = this.a;
            Function1 valueFunc = (Function1) creator1.b;
            ResettableVector vector = (ResettableVector) valueFunc.invoke(valueTarget);
            vector.d();

            TransitionAnimationState holder = new TransitionAnimationState(owner, sourceObj, vector, creator1);

            cached = new DeferredAnimationData(this, holder, binder, sourceObject);
            holder1.setValue(cached);
            owner.i.add(holder);
        }

        // These lines run on every call, cached or new, so the latest caller's functions replace
        // earlier ones before the data is updated with owner.f().
        cached.c = sourceObject;
        cached.b = binder;
        cached.a(owner.f());
        return cached;
    }
}
