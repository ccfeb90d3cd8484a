package unnamed;

/**
 * Maps a ZoomTracker's zoom values between its StateStore and the zoom configuration.
 */
public final class ValueMapper {
    public final StateStore store;
    public final ZoomConfig config;

    public ValueMapper(StateStore store, ZoomConfig config) {
        this.store = store;
        this.config = config;
    }
}
