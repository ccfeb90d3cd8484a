package unnamed;

import rs.lib.mp.spine.TrackEvent;

/** Track-event listener, by kind: 0 passes every event of a track entry on to a callback. */
public final class EventForwarder implements EventListener {
    public final int kind;
    public final AnimationEventCallback callback;

    public EventForwarder(int kind, AnimationEventCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onEvent(Object event) {
        TrackEvent e = (TrackEvent) event;
        callback.invoke(e.getType(), e.getName());
    }
}
