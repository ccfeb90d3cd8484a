package unnamed;

/**
 * Signal whose events are of type T (for Kotlin callers that name the event type).
 */
public class EventDispatcher1<T> extends EventDispatcher {
    public EventDispatcher1(boolean flag) {
        super(flag);
    }
}
