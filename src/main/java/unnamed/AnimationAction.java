/*
 * Plays one named Spine animation as a pose action for one of four script kinds, chosen by
 * constructor overload and stored in kind: bench idle (0), landscape (1), align (2) and feeding
 * (3, handled by the default branches). doStart casts the owner back to its script type, runs that
 * kind's side effects and starts the animation on the script's track queue, keeping the entry in
 * track. doTick then advances that entry each frame, and for the feeding and bench idle kinds also
 * advances the script's motion. doStart must run before doTick, since every doTick path throws an
 * uninitialized-property error while track is null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class AnimationAction extends PoseAction {
    public final String animationName;
    /**
     * Entry returned by playWithMix in doStart; it stays null until then.
     */
    public SpineTrackEntry track;
    /**
     * Selects the switch branch in doStart and doTick; 3, the feeding kind, is reached through the
     * default branch.
     */
    public final int kind;
    public final ScriptArenaActor owner;
    /**
     * Returned by getName; the feeding and align kinds include the animation name, e.g.
     * action(artist/monalisa/start), while the other kinds use plain action.
     */
    public final String label;

    public AnimationAction(FeedingScript script, String animationName) {
        this.kind = 3;
        // Throws on a null animation name before any field is assigned.
        animationName.getClass();
        this.owner = script;
        this.animationName = animationName;
        this.label = StringFormat.concat("action(", animationName, ")");
    }
    public AnimationAction(LandscapeScript script, String animationName) {
        this.kind = 1;
        this.owner = script;
        this.animationName = animationName;
        this.label = "action";
    }
    public AnimationAction(BenchIdleScript script, String animationName) {
        this.kind = 0;
        animationName.getClass();
        this.owner = script;
        this.animationName = animationName;
        this.label = "action";
    }
    public AnimationAction(AlignScript align, String animationName) {
        this.kind = 2;
        animationName.getClass();
        this.owner = align;
        this.animationName = animationName;
        this.label = StringFormat.concat("action(", animationName, ")");
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public void doStart() {
        switch (this.kind) {
            default: {
                FeedingScript script = (FeedingScript) this.owner;
                // Armed on every start so that doTick spawns the feed item once for this run.
                script.feedPending = true;
                SpineTrackEntry spineTrackEntry = SpineAnimator.playWithMix(script.getTrackQueue(), this.animationName, 0.0f, 120);
                this.track = spineTrackEntry;
                return;
            }
            case 0: {
                BenchIdleScript fly = (BenchIdleScript) this.owner;
                SpineTrackEntry spineTrackEntry = SpineAnimator.playWithMix(fly.trackQueue, this.animationName, 0.0f, 120);
                this.track = spineTrackEntry;
                // Requests an interaction only for the idle animation and only while fewer than
                // two interactions have been counted, e.g. counts 0 and 1 dispatch a request and 2
                // does not.
                if (Intrinsics.areEqual(this.animationName, "bench/idle") && fly.interactionCount < 2) {
                    fly.getScheduler().dispatch(new ItemConfig("interaction_request", fly, fly.interactionSlot, 24), 0);
                    return;
                }
                return;
            }
            case 1: {
                LandscapeScript script2 = (LandscapeScript) this.owner;
                // Both petting animations notify the bowl actor before the animation starts; any
                // other name skips the notification.
                if (Intrinsics.areEqual(this.animationName, "lie/petting_grandpa")) {
                    ((BowlObject) script2.getTrackQueue().actor.getActor()).onPetted();
                } else if (Intrinsics.areEqual(this.animationName, "lie/petting_grandma")) {
                    ((BowlObject) script2.getTrackQueue().actor.getActor()).onPetted();
                }
                // The actor is made visible before its animation plays.
                getView().setVisible(true);
                SpineTrackEntry spineTrackEntry2 = SpineAnimator.playWithMix(script2.getTrackQueue(), this.animationName, 0.0f, 120);
                this.track = spineTrackEntry2;
                return;
            }
            case 2: {
                AlignScript align = (AlignScript) this.owner;
                // Resets the Spine offset to zero on all three axes before the new animation
                // starts.
                float[] point = align.getSpineState().offset.values;
                point[0] = 0.0f;
                point[1] = 0.0f;
                point[2] = 0.0f;
                // Leaving the Mona Lisa pose mirrors the arena direction back once; the flag is
                // cleared first and then set again only if this action starts that pose.
                if (align.monaLisaPose) {
                    align.monaLisaPose = false;
                    align.setArenaDirection(ScriptAction.mirror(align.getDirection2()));
                }
                align.monaLisaPose = Intrinsics.areEqual(this.animationName, "artist/monalisa/start");
                SpineTrackEntry spineTrackEntry3 = SpineAnimator.playWithMix(align.getTrackQueue(), this.animationName, 0.0f, 120);
                this.track = spineTrackEntry3;
                return;
            }
        }
    }

    @Override
    public void doTick(float f) {
        switch (this.kind) {
            default: {
                FeedingScript script = (FeedingScript) this.owner;
                // Spawning happens only for the feed animation and only while feedPending holds;
                // clearing the flag after the spawn keeps later ticks from spawning again.
                if (Intrinsics.areEqual(this.animationName, "bench/bench_idle_feed_chicken") && script.feedPending) {
                    SpineTrackEntry trackEntry2 = this.track;
                    if (trackEntry2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("track");
                        throw null;
                    }
                    float duration = trackEntry2.getTrackTime();
                    SpineTrackEntry trackEntry3 = this.track;
                    if (trackEntry3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("track");
                        throw null;
                    }
                    // spawn once the animation is past its middle
                    if (duration / trackEntry3.getTrackDuration() > 0.5f) {
                        // E.g. track time 1.2 of duration 2.0 gives 0.6, which is above 0.5, so
                        // the item is spawned at the position the placement index holds for the
                        // same id the request uses.
                        ObjectSpawner spawner = script.getHost().getSpawner();
                        SpawnPosition position = spawner.owner.placements.getIndex().get(34).position;
                        spawner.spawn(new SpawnRequest(34, 2, position));
                        script.feedPending = false;
                    }
                }
                SpineTrackEntry trackEntry = this.track;
                if (trackEntry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("track");
                    throw null;
                }
                // Advances the Spine entry by the frame time f; for this kind the motion update
                // follows it.
                updateTrack(trackEntry, f, new TrackMixSettings(10));
                script.updateMotion(f);
                return;
            }
            case 0: {
                // Bench idle advances motion before the track, the reverse of the feeding order.
                ScriptArenaActor scriptArenaActor = this.owner;
                ((BenchIdleScript) scriptArenaActor).updateMotion(f);
                SpineTrackEntry spineTrackEntry = this.track;
                if (spineTrackEntry != null) {
                    updateTrack(spineTrackEntry, f, new TrackMixSettings(10));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("track");
                    throw null;
                }
            }

            // The landscape and align kinds only advance the track.
            case 1: {
                SpineTrackEntry spineTrackEntry3 = this.track;
                if (spineTrackEntry3 != null) {
                    updateTrack(spineTrackEntry3, f, new TrackMixSettings(10));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("track");
                    throw null;
                }
            }
            case 2: {
                SpineTrackEntry spineTrackEntry4 = this.track;
                if (spineTrackEntry4 != null) {
                    updateTrack(spineTrackEntry4, f, new TrackMixSettings(10));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("track");
                    throw null;
                }
            }
        }
    }

    /**
     * The landscape actor of the owning script; doStart makes it visible for the landscape kind.
     */
    public final yo.lib.mp.gl.landscape.actor.LandscapeActor getView() {
        return this.owner.getActor();
    }
}
