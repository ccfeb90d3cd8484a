package unnamed;

/** The coroutine markers that compiled state machines compare against (kotlin's CoroutineSingletons, internal there). */
public final class CoroutineSingletons {
    /** Returned by a suspend call that suspended: its result comes later through the continuation. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** What a released continuation's intercepted slot holds (kotlin's CompletedContinuation). */
    public static final kotlin.coroutines.Continuation<Object> UNINITIALIZED = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;

    private CoroutineSingletons() {
    }
}
