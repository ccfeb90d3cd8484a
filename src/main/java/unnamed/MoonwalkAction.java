/*
 * Pose action that moves a walking actor's world x in step with a Spine moon-walk animation.
 * onStart must run first. It checks that the actor's x is a number, records its position as
 * startPosition, plays the moon-walk and a rotation animation on track 0, stores the moon-walk
 * entry in the actor's trackMoonwalk and registers a MoonwalkCallback on the rotation's
 * completion. Each update derives progress from that entry's elapsed and remaining time and feeds
 * it to MathUtils.lerp between the start x and start x + 70. Side 0 runs in that order, any other
 * side in reverse, and the action completes once the entry is disposed.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class MoonwalkAction extends PoseAction {
    /**
     * Chooses the branch in onStart and update: 0 takes the left code and every other value the
     * right code.
     */
    public final int side;
    public final WalkingActor owner;
    public final String animationName;

    /**
     * Both cases store the same actor; only the name differs, moonwalkR for side 1 and moonwalkL
     * for any other value.
     */
    public MoonwalkAction(WalkingActor actor, int side) {
        super();
        this.side = side;
        switch (side) {
            default:
                this.owner = actor;
                this.animationName = "moonwalkL";
                break;
            case 1:
                this.owner = actor;
                this.animationName = "moonwalkR";
                break;
        }
    }

    @Override
    public String getAnimationName() {
        // Every side returns the name fixed in the constructor.
        switch (this.side) {
            case 0:
            default:
                return this.animationName;
        }
    }

    @Override
    public void onStart() {
        switch (this.side) {
            case 0:
                WalkingActor walkingActor = this.owner;
                // A NaN x is reported and nothing is played, so this call leaves trackMoonwalk
                // unset.
                if (!Float.isNaN(walkingActor.getPosition().values[0])) {
                    // Like the right branch, this records startPosition for update to use.
                    walkingActor.startPosition = walkingActor.getPosition();
                    SpineTrackEntry moonwalkEntry = SpineAnimator.playAnimation(walkingActor.getAnimator(), 0, "fitness/moon_walk", false, true, 112);
                    // A null entry is reported, and onStart returns before trackMoonwalk or the
                    // completion listener is set.
                    if (moonwalkEntry == null) {
                        Errors.report("Required value was null.");
                        return;
                    }
                    walkingActor.trackMoonwalk = moonwalkEntry;
                    SpineTrackEntry trackEntry = SpineAnimator.playAnimation(this.owner.getAnimator(), 0, "rotation/0", false, true, 112);
                    if (trackEntry != null) {
                        EventDispatcher onEvent = trackEntry.getOnComplete();
                        // The left side passes 26 and the right side 27; both pass the owner and
                        // this action.
                        MoonwalkCallback handler = new MoonwalkCallback(26, owner, this);
                        onEvent.addListener(handler);
                        return;
                    }
                    Errors.report("Required value was null.");
                    return;
                }
                Errors.report("wp.x is NaN, L");
                return;
            default:
                WalkingActor walkingActor2 = this.owner;
                if (!Float.isNaN(walkingActor2.getPosition().values[0])) {
                    walkingActor2.startPosition = walkingActor2.getPosition();
                    // The right side passes false and 120 where the left passes true and 112; the
                    // rotation call that follows is the same on both sides.
                    SpineTrackEntry moonwalkEntry2 = SpineAnimator.playAnimation(walkingActor2.getAnimator(), 0, "fitness/moon_walk", false, false, 120);
                    if (moonwalkEntry2 == null) {
                        Errors.report("Required value was null.");
                        return;
                    }
                    walkingActor2.trackMoonwalk = moonwalkEntry2;
                    SpineTrackEntry trackEntry2 = SpineAnimator.playAnimation(this.owner.getAnimator(), 0, "rotation/0", false, true, 112);
                    if (trackEntry2 != null) {
                        EventDispatcher onEvent2 = trackEntry2.getOnComplete();
                        MoonwalkCallback handler2 = new MoonwalkCallback(27, owner, this);
                        onEvent2.addListener(handler2);
                        // Once the listener is added, the transform's x (index 0) and z (index 2)
                        // take the two components of a fresh Vector2(0.0f); y at index 1 is left
                        // alone.
                        Vec3 position = owner.getTransform().position;
                        Vector2 availablePoint = new Vector2(0.0f);
                        position.values[0] = availablePoint.values[0];
                        position.values[2] = availablePoint.values[1];
                        return;
                    }
                    Errors.report("Required value was null.");
                    return;
                }
                Errors.report("wp.x is NaN, R");
                return;
        }
    }

    @Override
    public void update(float delta) {
        switch (this.side) {
            case 0: {
                WalkingActor walkingActor = this.owner;
                Vector2 a = walkingActor.startPosition;
                Vector2 b = a.plus(new Vector2(70.0f, 0.0f));
                // update depends on onStart having stored trackMoonwalk; if ErrorReporter.fail
                // returns, throw null raises a NullPointerException.
                if (walkingActor.trackMoonwalk == null) {
                    ErrorReporter.fail("trackMoonwalk");
                    throw null;
                }
                // Once the entry is disposed, the action completes and x is no longer set.
                if (walkingActor.trackMoonwalk.isDisposed()) {
                    complete();
                } else {
                    float trackTime = walkingActor.trackMoonwalk.getTrackTime();
                    float remainingTime = walkingActor.trackMoonwalk.getTrackRemainingTime();
                    float a0 = a.values[0];
                    float b0 = b.values[0];

                    // Progress is elapsed time over total track time, clamped to [0, 1]: 1.5
                    // elapsed with 4.5 remaining gives 0.25. If both times are 0 the ratio is NaN,
                    // and it survives the clamp because Math.max and Math.min return NaN for a NaN
                    // argument.
                    float ratio = trackTime / (remainingTime + trackTime);
                    float progress = Math.min(Math.max(ratio, 0.0f), 1.0f);
                    float x = MathUtils.lerp(a0, b0, progress, b0);
                    // A NaN x is logged with its inputs and reported as an exception, and the
                    // actor's x stays where it was for this update.
                    if (Float.isNaN(x)) {
                        Diagnostics.value("trackRemainingTime", walkingActor.trackMoonwalk.getTrackRemainingTime());
                        Diagnostics.value("a.x", a.values[0]);
                        Diagnostics.value("b.x", b.values[0]);
                        Diagnostics.value("t", progress);
                        Diagnostics.value("getTrackTime()", walkingActor.trackMoonwalk.getTrackTime());
                        Diagnostics.text("anim.name", walkingActor.trackMoonwalk.getAnimationName());
                        Diagnostics.exception(new IllegalStateException("GrandpaWorkout, left, x is NaN"));
                    } else {
                        walkingActor.getActor().setWorldX(x);
                    }
                }
                break;
            }
            default: {
                WalkingActor walkingActor2 = this.owner;
                Vector2 a2 = walkingActor2.startPosition;
                Vector2 b2 = a2.plus(new Vector2(70.0f, 0.0f));
                if (walkingActor2.trackMoonwalk == null) {
                    ErrorReporter.fail("trackMoonwalk");
                    throw null;
                }
                if (walkingActor2.trackMoonwalk.isDisposed()) {
                    complete();
                } else {
                    float trackTime2 = walkingActor2.trackMoonwalk.getTrackTime();
                    float progress2 = Math.min(Math.max(trackTime2 / (walkingActor2.trackMoonwalk.getTrackRemainingTime() + trackTime2), 0.0f), 1.0f);
                    // The ends are swapped relative to the left side, so the interpolation runs
                    // from start x + 70 to start x.
                    float x2 = MathUtils.lerp(b2.values[0], a2.values[0], progress2, a2.values[0]);
                    if (Float.isNaN(x2)) {
                        Diagnostics.value("trackRemainingTime", walkingActor2.trackMoonwalk.getTrackRemainingTime());
                        Diagnostics.value("a.x", a2.values[0]);
                        Diagnostics.value("b.x", b2.values[0]);
                        Diagnostics.value("t", progress2);
                        Diagnostics.value("getTrackTime()", walkingActor2.trackMoonwalk.getTrackTime());
                        Diagnostics.text("anim.name", walkingActor2.trackMoonwalk.getAnimationName());
                        Diagnostics.exception(new IllegalStateException("GrandpaWorkout, x is NaN"));
                    } else {
                        walkingActor2.getActor().setWorldX(x2);
                    }
                }
                break;
            }
        }
    }
}
