/*
 * A pose action whose behaviour is set by the constructor used: each constructor stores a target
 * controller, an integer index, a mode from 0 to 3 and a label. start() begins the mode's
 * animation and sound work, update(delta) advances it every frame and calls reset() once its end
 * condition is met, and reset() undoes mode 0's depth and turn state before deferring to the
 * superclass. The index means something different in each mode: an attribute index in mode 0, a
 * target rotation in mode 1, a horizontal distance in mode 2 and an animation index in mode 3.
 */
package unnamed;

import java.util.Arrays;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ActorActionTask extends PoseAction {
    /**
     * Returned by getLabel in every mode; modes 3 and 2 build it from the index with an "action("
     * or "mows(" prefix and a ")" suffix, while modes 0 and 1 use a fixed name.
     */
    public final String label;
    public final ActorController target;

    public final int index;

    /**
     * Picks the branch in reset, start and update: 0 for homeOut, 1 for duckFlip, 2 for mowing,
     * and 3, which falls into the default branches, for an indexed action.
     */
    public final int mode;

    /**
     * Mode 3; the default branches of start and update cast target back to ActorScript.
     */
    public ActorActionTask(ActorScript s, int idx) {
        this.target = s;
        this.index = idx;
        this.label = StringFormat.format(idx, "action(", ")");
        this.mode = 3;
    }

    /**
     * Mode 2; update resets the task once the actor has moved this many world units horizontally
     * from where start found it.
     */
    public ActorActionTask(GrandpaMowScene s, int degrees) {
        this.target = s;
        this.index = degrees;
        this.label = StringFormat.format(degrees, "mows(", ")");
        this.mode = 2;
    }

    /**
     * Mode 0, picked when the argument's static type is a plain ActorController; the label is
     * always homeOut.
     */
    public ActorActionTask(ActorController s, int idx) {
        this.target = s;
        this.index = idx;
        this.label = "homeOut";
        this.mode = 0;
    }

    /**
     * Mode 1; the index is the rotation the duck should end at.
     */
    public ActorActionTask(DuckScript s, int idx) {
        this.target = s;
        this.index = idx;
        this.label = "duckFlip";
        this.mode = 1;
    }

    /**
     * The script must be a ScriptArenaActor whose actor is a BowlObject; otherwise these casts
     * throw ClassCastException.
     */
    @Override
    public BowlObject getActor() {
        return (BowlObject) ((ScriptArenaActor) getScript()).getActor();
    }

    /**
     * Every branch returns the same field, so the mode has no effect on the result.
     */
    @Override
    public final String getLabel() {
        switch (this.mode) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            default:
                return this.label;
        }
    }

    @Override
    public void reset() {
        switch (this.mode) {
            case 0:
                this.getActor().setDrawZ(Float.NaN);
                ActorController target = this.target;
                // The actor type decides what is cleared: a MovingActor gets its turn target set
                // to -1, and a GrandmaActor has its pending flip cleared.
                if ((HandCarrierActor) (BowlObject) target.getActor() instanceof MovingActor) {
                    ((HandCarrierActor) (BowlObject) target.getActor()).setTurnTarget(-1);
                } else if ((HandCarrierActor) (BowlObject) target.getActor() instanceof GrandmaActor) {
                    ((HandCarrierActor) (BowlObject) target.getActor()).pendingFlip = false;
                }

                super.reset();
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final void start() {
        int mode = this.mode;
        int index = this.index;
        ActorController target = this.target;
        switch (mode) {
            case 0:
                // Mode 0 only runs if the script's actor is spawned; otherwise it reports an error
                // naming the actor and does nothing else.
                if (((BowlObject) ((ScriptArenaActor) this.getScript()).getActor()).spawned) {
                    // Moves the actor to the x of nav point 2, with world z 1090 and a fixed draw
                    // z of 1219; update drops the draw z back to NaN once the track time passes
                    // startDelay.
                    target.setTurnTarget(2);
                    Vector2 point = target.getNavMesh().getPoint(2).position;
                    this.getActor().setWorldX(point.values[0]);
                    this.getActor().setWorldZ(1090.0F);
                    this.getActor().setDrawZ(1219.0F);
                    this.getActor().setVisible(true);
                    // The attribute pair gives the actor's animation name first and the door's
                    // animation name second.
                    ValuePair animations = target.getAttribute(index);
                    target.getSpine().setAnimation(0, new AnimationOptions((String) animations.first, false, false, false, 0.0F, 0.0F, 0.0F, false, 0, 504));
                    VillageDoor door = target.getScene().door;
                    String name = (String) animations.second;
                    float speed = target.speed;
                    int trackIndex = VillageDoor.TRACK_INDEX;
                    // The door plays the paired animation with its flag false and is then given
                    // idle with its flag true; both calls use the controller's speed.
                    door.playAnimation(speed, name, false);
                    target.getScene().door.playAnimation(target.speed, "idle", true);
                } else {
                    Errors.error(StringFormat.concat("Actor ", ((BowlObject) ((ScriptArenaActor) this.getScript()).getActor()).getName(), " is not spawned"));
                }
                return;
            case 1: {
                DuckScript duck = (DuckScript) target;
                // If the duck already has the target rotation there is nothing to play, so the
                // task ends at once.
                if (duck.getRotation() == index) {
                    this.reset();
                } else {
                    // Plays duck/rotation on track 0 and adds a DuckRotationListener to its
                    // completion; when the entry or dispatcher is null, no listener is added.
                    SpineTrackEntry entry = SpineAnimator.playAnimation(duck.getAnimator(), 0, "duck/rotation", false, false, 120);
                    if (entry != null) {
                        EventDispatcher onComplete = entry.getOnComplete();
                        if (onComplete != null) {
                            onComplete.addListener(new DuckRotationListener(duck, this, 0));
                        }
                    }
                }

                return;
            }
            case 2: {
                GrandpaMowScene mower = (GrandpaMowScene) target;
                // Stores the starting position; update measures the horizontal distance from it
                // and compares that with the index.
                mower.initialPosition = mower.getRelativePosition();
                SpineTrackEntry entry = mower.getSpine().setAnimation(0, new AnimationOptions("mow/mow", true, false, false, 0.0F, 0.0F, 0.0F, false, 0, 476));
                if (entry != null) {
                    AudioPlayer audio = mower.getAudio();
                    String[] sounds = GrandpaMowScene.MOW_ANIMATIONS;
                    // Picks one name at random from a copy of MOW_ANIMATIONS and plays it with
                    // ".ogg" appended; a null track entry or a null pick is reported as an illegal
                    // state.
                    Object sound = ArrayUtil.pick(Arrays.copyOf(sounds, sounds.length));
                    if (sound != null) {
                        AudioPlayer.play(audio, sound + ".ogg", 1.0F, 2);
                        EventDispatcher onEvent = entry.getOnEvent();
                        SwitchAction listener = new SwitchAction(mower, 27);
                        onEvent.addListener(listener);
                    } else {
                        Errors.illegalState("Required value was null.");
                    }
                } else {
                    Errors.illegalState("Required value was null.");
                }

                return;
            }
            default: {
                ActorScript actorScript = (ActorScript) target;
                Vec3 velocity = actorScript.getMotion().velocity;
                // Copies the components of Vector2(0.0F) into the x and z velocity and leaves y as
                // it is.
                float[] sv = new Vector2(0.0F).values;
                float x = sv[0];
                float[] velocityValues = velocity.values;
                velocityValues[0] = x;
                velocityValues[2] = sv[1];
                String animationName = actorScript.getAnimationName(index);
                SpineTrackEntry entry = actorScript.getSpine().setAnimation(0, new AnimationOptions(animationName, false, false, false, 0.0F, 0.1F, 0.0F, false, 0, 476));
                // Indexes 0 and 1 attach SoundEventListener kinds 0 and 1 to the main track's
                // events, indexes 2 and 3 both attach kind 2, any other index attaches none, and a
                // null entry skips the listener.
                if (index != 0) {
                    if (index != 1) {
                        if ((index == 2 || index == 3) && entry != null) {
                            EventDispatcher onEvent = entry.getOnEvent();
                            SoundEventListener listener = new SoundEventListener(actorScript, 2);
                            onEvent.addListener(listener);
                        }
                    } else if (entry != null) {
                        EventDispatcher onEvent = entry.getOnEvent();
                        SoundEventListener listener = new SoundEventListener(actorScript, 1);
                        onEvent.addListener(listener);
                    }
                } else if (entry != null) {
                    EventDispatcher onEvent = entry.getOnEvent();
                    SoundEventListener listener = new SoundEventListener(actorScript, 0);
                    onEvent.addListener(listener);
                }

                // Indexes below 3 also play a secondary animation on the state holder's track 0
                // with a kind-3 sound listener; when the index has an overlay animation, the
                // overlay is shown at the actor's scale and plays it.
                if (index < 3) {
                    String secondaryAnimation = actorScript.getSecondaryAnimation(index);
                    SpineTrackEntry trackEntry = actorScript.getStateHolder().state.setAnimation(0, secondaryAnimation, false, false);
                    boolean debugEnabled = DebugFlags.enabled;
                    trackEntry.setTimeScale(1.0F);
                    EventDispatcher onEvent = trackEntry.getOnEvent();
                    SoundEventListener listener = new SoundEventListener(actorScript, 3);
                    onEvent.addListener(listener);
                    String overlayAnimation = actorScript.getOverlayAnimation(index);
                    if (overlayAnimation != null) {
                        actorScript.getOverlay().setVisible(true);
                        actorScript.getOverlay().setScale(this.getActor().getScale());
                        actorScript.getOverlay().setAnimation(0, overlayAnimation, false, false);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void update(float delta) {
        int mode = this.mode;
        int index = this.index;
        ActorController target = this.target;
        switch (mode) {
            case 0: {
                // Mode 0 watches track 0 of the target's actor; if the track is empty the task
                // ends at once.
                SpineTrackEntry entry = ((BowlObject) target.getActor()).tracks[0];
                if (entry == null) {
                    this.reset();
                } else {
                    if (entry.getTrackTime() > target.startDelay) {
                        this.getActor().setDrawZ(Float.NaN);
                    }

                    float duration = entry.getTrackDuration();
                    // Ends when the track completes or comes within endDelay of its duration: with
                    // a duration of 2.0 and an endDelay of 0.3 it ends once the track time passes
                    // 1.7. The world z goes back to 1090, and index 1 also sets turn target 1.
                    if (entry.isComplete() || entry.getTrackTime() > duration - target.endDelay) {
                        this.getActor().setWorldZ(1090.0F);
                        if (index == 1) {
                            target.setTurnTarget(1);
                        }

                        this.reset();
                    }
                }
                return;
            }
            // Mode 1 only feeds Vector2(0.0F) and 0.2 to the motion each frame; update never ends
            // this mode itself.
            case 1:
                ((DuckScript) target).getMotion().move(new Vector2(0.0F), 0.2F, delta);
                return;
            case 2: {
                GrandpaMowScene mower = (GrandpaMowScene) target;
                // Moves along the sign of the mower's rotation, scaled by the actor's speed
                // factor; the speed cap is the motion's maxSpeed while that factor is positive and
                // 6 otherwise.
                int sign = ScriptAction.sign(mower.getRotation());
                float scale = ((BowlObject) mower.getActor()).getSpeedFactor();
                float max = scale > 0.0F ? mower.getMotion().maxSpeed : 6.0F;
                mower.getMotion().move(new Vector2(scale * sign, 0.0F), max, delta);
                // Ends after more than 180 elapsed seconds or once the x distance from the start
                // reaches the index; a start x of 100 with an index of 50 ends at x 150 or x 50.
                float dist = Math.abs(this.getActor().getWorldX() - mower.initialPosition.values[0]);
                if (mower.getElapsedSeconds() > 180.0F || dist >= index) {
                    this.reset();
                }
                return;
            }
            default: {
                ActorScript actorScript = (ActorScript) target;
                Vector2 point = actorScript.getNavMesh().getPoint(8).position;
                BowlObject actor = this.getActor();
                float worldX = this.getActor().getWorldX();
                float[] pointValues = point.values;
                float targetX = pointValues[0];
                // Exponential approach towards the pose point
                double decay = -delta * 2.0F;
                // Each frame the x gap is multiplied by e^(-2·delta), so a delta of 0.5 leaves
                // about 37% of it, and the approach is independent of frame rate.
                actor.setWorldX((worldX - targetX) * (float) Math.exp(decay) + targetX);
                BowlObject actorForZ = this.getActor();
                float worldZ = this.getActor().getWorldZ();
                // The nav point's second component is the z target, minus one.
                float targetZ = pointValues[1] - 1.0F;
                actorForZ.setWorldZ((worldZ - targetZ) * (float) Math.exp(decay) + targetZ);
                ScriptMotion motion = actorScript.getMotion();
                Vec3 motionVelocity = motion.velocity;
                float[] velocityValues;
                // Scales all three velocity components by 0.7 each frame, whatever the delta.
                motion.setVelocity(new Vec3((velocityValues = motionVelocity.values)[0] * 0.7F, velocityValues[1] * 0.7F, velocityValues[2] * 0.7F));
                this.tick(delta, new ScriptTween(actorScript, 1));
                // Keeps the overlay on the actor, with a z one less than the actor's.
                actorScript.getOverlay().setWorldX(this.getActor().getWorldX());
                actorScript.getOverlay().setWorldY(this.getActor().getWorldY());
                actorScript.getOverlay().setWorldZ(this.getActor().getWorldZ() - 1.0F);
                return;
            }
        }
    }
}
