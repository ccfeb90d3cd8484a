package unnamed;

/** The tracks of a player with a position each, attached to a host and disposed (NoOpTrackSource has none). */
public interface TrackSource {
    long getPosition(int index);

    int getCount();

    void setPosition(int index, long position);

    void attach(TrackHost host);

    void dispose();
}
