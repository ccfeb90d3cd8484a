package rs.core.event;

import unnamed.ChangeEvent;

/**
 * Event of a change signal: carries the delta that says what changed (for a landscape context, a
 * ContextDelta). Listeners read delta and cast it to the kind their signal sends.
 */
public class DeltaEvent extends ChangeEvent {

    public DeltaEvent(Object delta) {
        super(delta);
    }
}
