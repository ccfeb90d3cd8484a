package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A plain spine object of the arena that an actor carries or stands beside (a fish, a bone, a
 * bucket, the tree). The int is the Kotlin default-arguments mask of the original constructor.
 */
public class FishSpineObject extends BowlObject {
    public FishSpineObject(VillageArena arena, int defaults) {
        super(arena);
    }

    public void remove(unnamed.DisplayObject child) {
        removeChild(child);
    }

    /** The entry playing on the track, or null. */
    public final void setLandscapeView(LandscapeView view) {
    }

    public final SpineTrackEntry getTrackEntry(int track) {
        return trackEntries[track];
    }
}
