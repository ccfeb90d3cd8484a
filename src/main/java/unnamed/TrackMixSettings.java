package unnamed;

import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;

/**
 * End test of a played track for PoseAction.updateTrack: the track is over once complete.
 */
public class TrackMixSettings implements Function1<SpineTrackEntry, Boolean> {
    public final int kind;

    public TrackMixSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(SpineTrackEntry entry) {
        return entry.isComplete();
    }
}
