/*
 * Runs per-kind animation setup when a Spine track is created and matching cleanup when the action
 * stops. For kinds 0, 1, 4 and any other unlisted kind, onTrackCreated only adds an event listener
 * built from target to the new track. Kind 2 also layers a hands animation on track 1 of a
 * hand-carrying actor. Kind 3 takes its actor from the animator and plays a default track on track
 * 1. onStop clears track 1 for kinds 2 and 3 only.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class AnimationEventHandler extends BaseAction {
    public final int kind;
    public Object target;

    /**
     * kind selects the branch in both callbacks, and obj must fit the cast that branch makes:
     * Sprite for 0, CowActor for 1, HandCarrierActor for 2, Joint for 4, ActorBody for any other
     * kind but 3.
     */
    public AnimationEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 3 starts with no target; onTrackCreated fills it from the animator, so an onStop that
     * runs first sees null and does nothing.
     */
    public AnimationEventHandler() {
        this.kind = 3;
    }

    @Override
    public void onStop() {
        int i = this.kind;
        if (i == 2) {
            HandCarrierActor handCarrierActor = (HandCarrierActor) this.target;
            // Track 1 is cleared only when the current gait uses hands, the same condition under
            // which onTrackCreated fills it.
            if (handCarrierActor.getCurrentGaitSpec().handsEnabled) {
                handCarrierActor.setEmptyAnimationTrack(0.0f, 1);
                return;
            }
            return;
        }
        if (i != 3) {
            return;
        }
        GaitActor gaitActor = (BowlObject) this.target;
        if (gaitActor != null) {
            if (gaitActor == null) {
                Checks.throwUninitialized("actor");
                throw null;
            }
            gaitActor.setEmptyAnimationTrack(0.0f, 1);
        }
    }

    @Override
    public final void onTrackCreated(Animator animator, final SpineTrackEntry trackEntry) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                trackEntry.getOnEvent().add(new SoundTrackListener((Sprite) obj, 3));
                return;
            case 1:
                trackEntry.getOnEvent().add(new TrackHandler((CowActor) obj, 1));
                return;
            case 2:
                // The action registers its own callback on the body track before it handles the
                // hands layer.
                trackEntry.getOnEvent().add(new ActionCallback(this, 21));
                final HandCarrierActor handCarrierActor = (HandCarrierActor) obj;
                if (handCarrierActor.getCurrentGaitSpec().handsEnabled) {
                    final String animationName = trackEntry.getAnimationName();
                    if (animationName == null) {
                        MpLoggerKt.warn("Human.GaitVisitor, animWalk name is null, skipped, actor=", handCarrierActor.getName());
                        return;
                    }
                    // A non-empty resolved name is played on track 1 as is. An empty one fades
                    // track 1 out over 0.2, and a path is then built from the animation name
                    // instead.
                    String resolveTrackName = handCarrierActor.resolveTrackName(animationName);
                    if (!resolveTrackName.equals("")) {
                        GaitActor.playAnimationOnTrack(handCarrierActor, 1, resolveTrackName, false, false, 0.0f, 0.0f, 244);
                        return;
                    } else {
                        handCarrierActor.setEmptyAnimationTrack(0.2f, 1);
                    }
                    // For example, animation "walk/fast" with carry state S plays
                    // "tracks/hand/walk/S" on track 1.
                    SpineTrackEntry handsTrack = GaitActor.playAnimationOnTrack(handCarrierActor, 1, StringFormat.concat("tracks/hand/", StringUtils.substringBefore(animationName, "/"), "/", handCarrierActor.getCarryStateName()), true, false, 0.0f, 0.0f, 216);
                    if (handsTrack.isDisposed()) {
                        MpLoggerKt.severe("handsTrack is disposed unexpectedly, actor=" + handCarrierActor.getName() + ", anim=" + animationName + ", skipped");
                        return;
                    }
                    // Sets the hands track to the frame that matches the body's current frame
                    // index, so both layers stay in step.
                    handsTrack.setFrame(handCarrierActor.getAnimFrame(handsTrack, handCarrierActor.getFrameIndex()));
                    return;
                }
                return;
            case 3:
                BowlObject actor = animator.getActor();
                // Keeps the actor so that onStop can later clear its track 1.
                this.target = actor;
                GaitActor.playAnimationOnTrack(actor, 1, "walk/biped/default_track", false, false, 0.0f, 0.0f, 248);
                return;
            case 4:
                trackEntry.getOnEvent().add(new JointHandler((Joint) obj, 1));
                return;
            default:
                trackEntry.getOnEvent().add(new BodyHandler((ActorBody) obj, 1));
                return;
        }
    }
}
