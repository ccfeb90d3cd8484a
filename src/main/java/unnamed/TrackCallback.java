package unnamed;

/**
 * TrackMixSettings under the name BookFearReaction uses.
 */
public final class TrackCallback extends TrackMixSettings {
    public TrackCallback(int kind) {
        super(kind);
    }
}
