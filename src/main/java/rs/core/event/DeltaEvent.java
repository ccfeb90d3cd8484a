package rs.core.event;

/**
 * Event of a change signal: carries the delta that says what changed (for a landscape context, a
 * ContextDelta). Listeners read delta and cast it to the kind their signal sends.
 */
public class DeltaEvent {
    public final Object delta;

    public DeltaEvent(Object delta) {
        this.delta = delta;
    }
}
