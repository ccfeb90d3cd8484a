package unnamed;

/**
 * TrackMixSettings under the name AnimationStateTask uses.
 */
public final class TrackEndHandler extends TrackMixSettings {
    public TrackEndHandler(int kind) {
        super(kind);
    }
}
