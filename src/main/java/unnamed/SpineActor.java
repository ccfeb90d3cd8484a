package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

/** A gait actor drawn by a spine skeleton, with the short forms of the track calls. */
public abstract class SpineActor extends GaitActor {
    public SpineActor(LandscapeView view, SpineObject spineObject) {
        super(view, spineObject);
    }

    public static SpineTrackEntry playAnimation(GaitActor actor, int track, String name, boolean loop, boolean queue, float timeScale, float mix, int mask) {
        return playAnimationOnTrack(actor, track, name, loop, queue, timeScale, mix, mask);
    }

    public static SpineTrackEntry playAnimation(GaitActor actor, String name, boolean loop, int mask) {
        return playSimple(actor, name, loop, mask);
    }

    public static void stopAnimation(GaitActor actor, int track) {
        clearTrack(actor, track);
    }
}
