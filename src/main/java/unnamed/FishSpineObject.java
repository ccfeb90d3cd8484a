package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A plain spine object of the arena that an actor carries or stands beside (a fish, a bone, a
 * bucket, the tree). The int is the Kotlin default-arguments mask of the original constructor.
 */
public class FishSpineObject extends BowlObject {
    /** Looped on track 1 from load, at alpha 0 (the tree's storm pose, which its wind alpha mixes in); null: none. */
    public String stormAnimation;

    public FishSpineObject(VillageArena arena, int defaults) {
        super(arena);
    }

    @Override
    public void onSpineLoaded() {
        if (stormAnimation != null) {
            setAnimation(1, stormAnimation, true, false).setAlpha(0.0f);
        }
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
