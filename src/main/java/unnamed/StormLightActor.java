/*
 * Drives a tappable storm-light scene object built on a Spine skeleton. It plays an idle loop, a
 * storm loop whose blend weight follows the wind, a light animation the user can cycle, and a tap
 * animation. Visibility controls everything: updateVisibility starts or stops playback, sets or
 * clears tracks, and subscribes or unsubscribes onSkyChange. Each tick then eases alpha toward
 * targetAlpha on the storm track.
 */
package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class StormLightActor extends BowlObject {
    public static final CallbackWrapper LAZY_LIGHT_NAMES;
    public static final String[] LIGHT_ANIMATIONS;

    static {
        LAZY_LIGHT_NAMES = new CallbackWrapper(new IndexedFunction(23));
        // Holds one animation name per light, built by StringFormat.concat from the index 0 to 3
        // and "light_". doTap steps lightIndex through this array.
        final String[] names = new String[4];
        for (int i = 0; i < 4; ++i) {
            names[i] = StringFormat.concat(i, "light_");
        }
        LIGHT_ANIMATIONS = names;
    }

    @Override
    public final void doInit() {
        super.doInit();
        this.preloadAnimations((String[]) StormLightActor.LAZY_LIGHT_NAMES.getValue());
    }

    public SpineTrackEntry stormTrack;
    public float alpha;
    public float targetAlpha;
    public int lightIndex;

    public StormLightActor(final VillageArena villageArena) {
        super(villageArena);
    }

    @Override
    public final void setVisible(boolean visible) {
        // Returning early when nothing changed keeps updateVisibility from adding the sky listener
        // twice or restarting the tracks.
        if (super.isVisible() == visible) {
            return;
        }
        super.setVisible(visible);
        // Before the skeleton loads there are no tracks to change, so onSpineLoaded applies the
        // state later.
        if (this.isSpineLoaded) {
            this.updateVisibility();
        }
    }

    @Override
    public final void onSpineLoaded() {
        final SpineObject spineObject = this.spine;
        spineObject.setDefaultMix(0.25f);
        spineObject.getSkeleton().setToSetupPose();
        if (this.getLandscape().getStageModel().config.animationsEnabled) {
            this.updateVisibility();
        }
    }

    public final void updateTargetAlpha() {
        final float abs = Math.abs(this.getLandscape().getContext().getWindSpeed());
        // Squares the wind speed, scales it, clamps the result to the range 0 to 1, and gives it
        // the opposite sign to the wind. For wind 10: 100×0.6125/137.8125 ≈ 0.444, giving a target
        // of −0.444. At |wind| 15 the ratio is exactly 1, and any stronger wind stays at 1.
        this.targetAlpha = Math.min(Math.max(abs * abs * 0.6125f / 137.8125f, 0.0f), 1.0f) * -Math.signum(this.getLandscape().getContext().getWindSpeed());
    }

    public final void onSkyChange(rs.core.event.DeltaEvent event) {
        this.updateTargetAlpha();
    }

    public final void updateLightAnimation() {
        if (super.isVisible()) {
            SpineAnimations.setAnimationOnTrack(this, 2, StormLightActor.LIGHT_ANIMATIONS[this.lightIndex], true, false, 0.0f, 0.0f, 248);
        }
        else {
            SpineAnimations.clearTrack(this, 2, 2);
        }
    }

    public final void updateVisibility() {
        this.spine.setPlaying(super.isVisible());
        if (super.isVisible()) {
            SpineAnimations.setAnimation(this, "idle", true, 60);
            this.alpha = 0.0f;
            // Track 1 carries the storm loop at weight 0, and doTick fades it toward targetAlpha.
            final SpineTrackEntry track = SpineAnimations.setAnimationOnTrack(this, 1, "idle_storm", true, false, 0.0f, 0.0f, 248);
            track.setAlpha(0.0f);
            this.stormTrack = track;
            this.getLandscape().getStageModel().getSkyModel().onChange.add(new MethodRef(1, this, StormLightActor.class, "onSkyChange", "onSkyChange(Lrs/core/event/DeltaEvent;)V", 0, 12));
            this.updateTargetAlpha();
        }
        else {
            this.stormTrack = null;
            this.alpha = 0.0f;
            this.targetAlpha = 0.0f;
            SpineAnimations.clearTrack(this, 0, 3);
            SpineAnimations.clearTrack(this, 1, 2);
            // Hiding drops the sky subscription, so a hidden actor stops recomputing its target
            // from wind changes.
            this.getLandscape().getStageModel().getSkyModel().onChange.remove(new MethodRef(1, this, StormLightActor.class, "onSkyChange", "onSkyChange(Lrs/core/event/DeltaEvent;)V", 0, 13));
            this.updateTargetAlpha();
        }
        this.updateLightAnimation();
    }

    @Override
    public final void doTap(final StageMotionEvent event) {
        // Wraps around, so index 3 goes back to 0.
        this.lightIndex = (this.lightIndex + 1) % StormLightActor.LIGHT_ANIMATIONS.length;
        this.updateLightAnimation();
        SpineAnimations.setAnimationOnTrack(this, 3, "tap", false, false, 0.0f, 0.0f, 252);
        AudioPlayer.play(this.soundController, "village/snowball_hit_hard", 1.0f, 2);
    }

    @Override
    public final void doTick(final long deltaMs) {
        super.doTick(deltaMs);
        if (this.stormTrack == null) {
            return;
        }
        if (this.alpha == this.targetAlpha) {
            return;
        }
        // Move alpha towards the target at a fixed rate per millisecond.
        final float step = 0.005f * deltaMs;
        final float diff = this.targetAlpha - this.alpha;
        // A 16 ms frame moves alpha 0.08, so a full swing from 0 to 1 takes 200 ms. Snapping to
        // the target when it is within one step avoids overshooting it.
        if (Math.abs(diff) <= step) {
            this.alpha = this.targetAlpha;
        }
        else {
            this.alpha += step * Math.signum(diff);
        }
        final SpineTrackEntry stormTrack = this.stormTrack;
        if (stormTrack != null) {
            stormTrack.setAlpha(this.alpha);
        }
    }

    @Override
    public final void doDispose() {
        // Hiding on dispose runs the teardown in updateVisibility, which removes the sky listener
        // and clears the tracks, if the actor was visible and loaded.
        this.setVisible(false);
    }
}
