/*
 * Runs one of four short character animations as a PoseAction, picked by the integer type given at
 * construction. The constructor fixes the action name, start() plays the matching Spine clip and
 * stores its track entry, and the two reading types also play a sound. tick() then updates that
 * stored track every frame, so start() must run before the first tick().
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class CharacterAnimationTask extends PoseAction {
    public final ScriptArenaActor actor;
    public final String name;
    public SpineTrackEntry track;
    // 0 leaf through a book, 1 surprised reaction, 2 get up, 3 sit down
    public final int type;

    public CharacterAnimationTask(ScriptArenaActor actor, int type) {
        this.type = type;
        // Only 1, 2 and 3 have their own cases; 0 and any other value fall to the default branch.
        switch (type) {
            default:
                this.actor = actor;
                this.name = "bookLeafThrough";
                return;
            case 1:
                this.actor = actor;
                this.name = "bookSurprise";
                return;
            case 2:
                this.actor = actor;
                this.name = "getup";
                return;
            case 3:
                this.actor = actor;
                this.name = "sit";
                return;
        }
    }

    @Override
    public final String getName() {
        // Every branch returns the name set in the constructor, so the result does not depend on
        // type.
        switch (this.type) {
            case 0:
                return this.name;
            case 1:
                return this.name;
            case 2:
                return this.name;
            default:
                return this.name;
        }
    }

    @Override
    public final void start() {
        switch (this.type) {
            case 0:
                // The pool holds a single clip name, so the pick can only yield it; ".ogg" is
                // appended to make the sound file name.
                Object y = ArrayUtil.pick(new String[]{"leaf_through1"});
                if (y != null) {
                    String str = (String) y;
                    SoundUtils.play(this.actor.getWeather(), 1200L, str.concat(".ogg"));
                    this.track = SpineAnimator.playWithMix(this.actor.getTrackQueue(), "reading/leaf_through", 0.0f, 120);
                    return;
                }
                Errors.illegalState("Required value was null.");
                return;
            case 1:
                // One of two reaction sounds is picked and then played from the "ru/" folder. When
                // the pick is null, an illegal-state error is reported and no track is set.
                Object y2 = ArrayUtil.pick(new String[]{"nu_i_nu", "yo_mayo"});
                if (y2 != null) {
                    this.actor.getWeather().playSound(3.0f, StringUtils.concat("ru/", (String) y2, ".ogg"), false);
                    this.track = SpineAnimator.playWithMix(this.actor.getTrackQueue(), "reading/reaction_surprise", 0.0f, 120);
                    return;
                }
                Errors.illegalState("Required value was null.");
                return;
            case 2:
                // This is the same bench clip as the default branch, but with 80 instead of 120 as
                // the last argument.
                this.track = SpineAnimator.playWithMix(this.actor.getTrackQueue(), "bench/bench_sit", 0.0f, 80);
                return;
            default:
                this.track = SpineAnimator.playWithMix(this.actor.getTrackQueue(), "bench/bench_sit", 0.0f, 120);
                return;
        }
    }

    @Override
    public final void tick(float f) {
        switch (this.type) {
            case 0:
                // track is filled only by start(); if tick runs first, the uninitialized-track
                // error is raised here.
                SpineTrackEntry spineTrackEntry = this.track;
                if (spineTrackEntry != null) {
                    updateTrack(spineTrackEntry, f, new TrackMixSettings(10));
                    return;
                } else {
                    LateinitChecks.throwUninitialized("track");
                    throw null;
                }
            case 1:
                SpineTrackEntry spineTrackEntry2 = this.track;
                if (spineTrackEntry2 != null) {
                    updateTrack(spineTrackEntry2, f, new TrackMixSettings(10));
                    return;
                } else {
                    LateinitChecks.throwUninitialized("track");
                    throw null;
                }
            case 2:
                SpineTrackEntry spineTrackEntry3 = this.track;
                if (spineTrackEntry3 != null) {
                    updateTrack(spineTrackEntry3, f, new TrackMixSettings(10));
                    // The bench types also advance the actor after updating the track, while the
                    // reading types only update the track.
                    this.actor.advance(f);
                    return;
                } else {
                    LateinitChecks.throwUninitialized("track");
                    throw null;
                }
            default:
                SpineTrackEntry spineTrackEntry4 = this.track;
                if (spineTrackEntry4 != null) {
                    updateTrack(spineTrackEntry4, f, new TrackMixSettings(10));
                    this.actor.advance(f);
                    return;
                } else {
                    LateinitChecks.throwUninitialized("track");
                    throw null;
                }
        }
    }
}
