package unnamed;

/** Holds the marker of a method reference bound to no receiver. */
public final class CallableRef {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
