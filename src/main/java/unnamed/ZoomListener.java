package unnamed;

/** Listener of a ZoomTracker: keeps the zoom value each event carries as lastValue. */
public class ZoomListener implements EventListener {
    public final ZoomTracker tracker;
    public final int kind;

    public ZoomListener(ZoomTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof Number) {
            tracker.lastValue = ((Number) event).doubleValue();
        }
    }
}
