package unnamed;

/** A signal whose listeners are called with each dispatched event. */
public class EventSignal extends EventDispatcher {
}
