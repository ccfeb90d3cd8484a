package unnamed;

/** The ZoomListener a ZoomTracker of another kind than 1 uses. */
public final class ZoomChangeListener extends ZoomListener {
    public ZoomChangeListener(ZoomTracker tracker, int kind) {
        super(tracker, kind);
    }
}
