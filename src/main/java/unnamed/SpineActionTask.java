/*
 * Pose action that plays one named Spine animation on a winter fishing scene and reacts to two
 * names. "fishing/winter/start" clears the carried bucket. "fishing/winter/success" picks a random
 * fish, starts a looping twitch sound tied to a track event handler, and sets the fish attachment.
 * For a gold fish, onTick also pulses the fish and glare slots and adds a warm glow to the
 * skeleton's colour before advancing the track. track is set by onStart; onTick throws an
 * uninitialized error if it is still null.
 */
package unnamed;

import java.util.List;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class SpineActionTask extends PoseAction {
    public final String actionName;
    public final FishingWinterScene actor;
    public final String actionId;
    public SpineTrackEntry track;

    public SpineActionTask(FishingWinterScene actor, String actionName) {
        this.actor = actor;
        this.actionName = actionName;
        // getName returns this, e.g. "action(fishing/winter/start)".
        this.actionId = "action(" + actionName + ")";
    }

    @Override
    public final String getName() {
        return this.actionId;
    }

    @Override
    public final void onStart() {
        this.track = SpineAnimator.playWithMix(this.actor.getAnimator(), this.actionName, 0.0f, 120);
        if (Preconditions.areEqual(this.actionName, "fishing/winter/start")) {
            ((HandCarrierActor) this.actor.getActor()).clearCarry("bucket");
        } else if (Preconditions.areEqual(this.actionName, "fishing/winter/success")) {
            List list = GrandpaFishing.fishItems;
            GameGlobals random = GameGlobals.DEFAULT_RANDOM;
            // The pick is stored on the actor so onTick and the attachment below use the same
            // fish.
            this.actor.pendingAction = (String) CollectionUtils.random(list);
            SoundStream sound = ((BowlObject) this.actor.getActor()).getStage().getSoundManager().createSound("village/fish_twitch_loop.ogg");
            sound.start();
            SpineTrackEntry entry = this.track;
            if (entry != null) {
                // The handler gets the scene and the sound so track events can act on the running
                // loop.
                entry.getOnEvent().add(new EventLambda(23, this.actor, sound));
                this.actor.getSkeleton().setAttachment("fish", this.actor.pendingAction);
                String str = this.actor.pendingAction;
                // Only the first fish in the list swaps the glare attachment.
                if (Preconditions.areEqual(str, CollectionUtils.first(list))) {
                    this.actor.getSkeleton().setAttachment("fx_0003_glare_3", "fx_0003_glare_1");
                    return;
                }
                return;
            }
            Preconditions.throwUninitialized("track");
            throw null;
        }
    }

    @Override
    public final void onTick(float f) {
        // The pulse and glow apply only to the gold fish during the success animation.
        if (Preconditions.areEqual(this.actionName, "fishing/winter/success") && Preconditions.areEqual(this.actor.pendingAction, "gold_fish")) {
            float frameToSeconds = SpineTrackEntry.Companion.frameToSeconds(185);
            float phase = this.actor.getTime() * 60.0f;
            // The sum of two sines lies in [-2, 2], so f4 lies in [0, 1] and f5 in [0.5, 1]; a sum
            // of 0 gives f4 0.5 and f5 0.75.
            float sin = ((float) Math.sin(phase)) + ((float) Math.sin(phase * 0.6f));
            float f2 = 1.0f;
            float f3 = sin * 0.25f;
            float f4 = 0.5f + f3;
            float f5 = ((f4 - 1.0f) * 0.5f) + 1.0f;
            // A copy of the skeleton transform lit as "light" is the base for the slot transforms,
            // so the skeleton's own transform stays unchanged here.
            float[] baseTransform = ColorTransformUtil.copy(this.actor.getSkeleton().requestColorTransform(), null);
            ScreenState.applyLight(((BowlObject) this.actor.getActor()).landscapeView.getContext(), baseTransform, getTarget().getDistanceMeters(), "light", 8);
            float[] fishTransform = ColorTransformUtil.multiply(baseTransform, new Vec4(f2, f2, f2, f5));
            SpineTrackEntry entry = this.track;
            if (entry != null) {
                float trackTime = entry.getTrackTime();
                // Before frame 185 the fish slot gets the pulsing alpha and the glare slot gets
                // 0.75 of it.
                if (trackTime < frameToSeconds) {
                    float[] glareTransform = ColorTransformUtil.multiply(fishTransform, new Vec4(f2, f2, f2, 0.75f));
                    this.actor.getSkeleton().setSlotColorTransform("fish", fishTransform, true);
                    this.actor.getSkeleton().setSlotColorTransform("fx_0003_glare_3", glareTransform, true);
                }
                float frameToSeconds2 = SpineTrackEntry.Companion.frameToSeconds(64);
                // Glow rises and fades between frames 64 and 213
                float glow = (float) Math.sin(Math.min(Math.max((trackTime - frameToSeconds2) / (SpineTrackEntry.Companion.frameToSeconds(213) - frameToSeconds2), 0.0f), 1.0f) * 3.1415927f);
                float[] requestColorTransform = this.actor.getSkeleton().requestColorTransform();
                // Warm tint (1, 0.9, 0.3) whose weight is f5 × glow × 0.5, at most 0.5.
                float[] fArr = new Vec4(f2, 0.9f, 0.3f, (f5 * glow * 0.5f)).values;
                ScreenState.applyLight(((BowlObject) this.actor.getActor()).landscapeView.getContext(), requestColorTransform, getTarget().getDistanceMeters(), "ground", 8);
                float f6 = requestColorTransform[0];
                float f7 = fArr[0];
                float f8 = fArr[3];
                // The tint is added to each RGB channel weighted by its alpha; with glow 1 and f5
                // 1, red rises by 0.5.
                requestColorTransform[0] = f6 + (f7 * f8);
                requestColorTransform[1] = requestColorTransform[1] + (fArr[1] * f8);
                requestColorTransform[2] = requestColorTransform[2] + (fArr[2] * f8);
                this.actor.getSkeleton().applyColorTransform();
            } else {
                Preconditions.throwUninitialized("track");
                throw null;
            }
        }
        SpineTrackEntry spineTrackEntry = this.track;
        if (spineTrackEntry != null) {
            // Every action advances its track here, whether or not the gold-fish effects ran.
            updateTrack(spineTrackEntry, f, new TrackMixSettings(10));
            return;
        }
        Preconditions.throwUninitialized("track");
        throw null;
    }
}
