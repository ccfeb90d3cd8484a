/*
 * Empty track source: it reports zero tracks and position 0 for any index, and setPosition, attach
 * and dispose do nothing.
 */
package unnamed;

public final class NoOpTrackSource implements TrackSource {
    @Override
    public final long getPosition(int i) {
        return 0L;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final void setPosition(int i, long j) {
    }

    @Override
    public final void attach(TrackHost host) {
    }

    @Override
    public final void dispose() {
    }
}
