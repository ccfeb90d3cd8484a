package unnamed;

/** The host a TrackSource is attached to. */
public interface TrackHost {
}
