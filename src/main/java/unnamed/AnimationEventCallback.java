package unnamed;

/** Gets the track events of a spine animation: the TrackEvent type and, for named events, the name. */
public interface AnimationEventCallback {
    void invoke(int type, String name);
}
