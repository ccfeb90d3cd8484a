package unnamed;

/**
 * Signal whose events are of type T (for Kotlin callers that name the event type).
 */
public class TypedEventDispatcher<T> extends EventDispatcher {
    public TypedEventDispatcher(boolean flag) {
        super(flag);
    }
}
