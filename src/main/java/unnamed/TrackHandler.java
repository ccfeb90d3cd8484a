package unnamed;

/** The track-event listener under the name AnimationEventHandler uses for the cow (TrackListener kind 1). */
public final class TrackHandler extends TrackListener {
    public TrackHandler(Object target, int kind) {
        super(target, kind);
    }
}
