package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The track calls of an actor's spine as static helpers, with the mask of default arguments. */
public final class SpineAnimations {
    public static SpineTrackEntry setAnimation(GaitActor actor, String name, boolean loop, int mask) {
        return GaitActor.playSimple(actor, name, loop, mask);
    }

    public static SpineTrackEntry setAnimationOnTrack(GaitActor actor, int track, String name, boolean loop, boolean queue, float timeScale, float mix, int mask) {
        return GaitActor.playAnimationOnTrack(actor, track, name, loop, queue, timeScale, mix, mask);
    }

    public static void clearTrack(BowlObject actor, int track, int mask) {
        GaitActor.resetTrack(actor, track, mask);
    }
}
