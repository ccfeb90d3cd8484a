package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * A failed catch: the clip plays with a piece of trash on the line (cola for fail_cola).
 */
public class FishingResultAction extends PoseAction {
    public final FishingWinterScene scene;
    public final String name;
    public SpineTrackEntry track;

    public FishingResultAction(FishingWinterScene scene, String name) {
        this.scene = scene;
        this.name = name;
    }

    @Override
    public void doStart() {
        track = SpineAnimator.playWithMix(scene.getAnimator(), name, 0.0f, 120);
        String trash = name.endsWith("cola") ? "cola" : CollectionUtils.random(GrandpaFishing.trashItems);
        scene.getSpineObject().setAttachment("garbage", trash);
    }

    @Override
    public void doTick(float timeProgressMs) {
        updateTrack(track, timeProgressMs, new TrackMixSettings(10));
    }
}
