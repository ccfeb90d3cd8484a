package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

/**
 * Track-event listener of a looping door animation (kind 10): passes the events on to a callback
 * while the door's track 0 still plays that animation.
 */
public final class NamedEventFilter implements EventListener {
    public final AnimationEventCallback callback;
    public final int kind;
    public final String name;
    public final VillageDoor door;

    public NamedEventFilter(AnimationEventCallback callback, int kind, String name, VillageDoor door) {
        this.callback = callback;
        this.kind = kind;
        this.name = name;
        this.door = door;
    }

    @Override
    public void onEvent(Object event) {
        SpineTrackEntry entry = door.getActor().getTrackZero();
        if (entry == null || !name.equals(entry.getAnimationName())) {
            return;
        }
        TrackEvent e = (TrackEvent) event;
        callback.invoke(e.getType(), e.getName());
    }
}
