package unnamed;

/**
 * Event handed to signal listeners: a type name and the object it is about (its target). A signal
 * marks it dispatched once every listener has run and then calls doDispatchComplete(), where an
 * event that collects answers from its listeners finishes.
 */
public class EventData {
    private final String type;
    private Object target;
    private boolean dispatched;

    public EventData(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    /** Whether a signal has finished dispatching this event. */
    public final boolean getMyIsDispatched() {
        return dispatched;
    }

    /** Called once the dispatch of this event has reached every listener. */
    public void doDispatchComplete() {
    }

    final void onDispatched() {
        dispatched = true;
        doDispatchComplete();
    }

    @Override
    public String toString() {
        return "EventData(type=" + type + ")";
    }
}
