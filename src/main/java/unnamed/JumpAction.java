/*
 * Plays a jump that ends in a water splash for one of two actor types, chosen by kind: 0 casts the
 * actor to DuckActor and any other value to GrandpaSwimmingScene. onStart checks whether the
 * host's track-0 animation is "run". If so it picks the after-run jump with splash frame 40 and a
 * forward velocity; otherwise it picks the water jump with splash frame 70. It stores the returned
 * track entry. onTick reads that entry each frame to steer, fire the splash once after splashFrame
 * and call finish() when the track completes. So onStart must run first, or onTick throws on the
 * missing track.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class JumpAction extends PoseAction {
    /**
     * Selects the actor branch: 0 for the duck, any other value for the swimmer. The cast in
     * onStart and onTick fails if actor does not match.
     */
    public final int kind;
    public final BaseSceneItem actor;
    public final String animationName;
    /**
     * Set by onStart from the started animation; onTick throws "track" uninitialized while it is
     * null.
     */
    public SpineTrackEntry trackEntry;
    /**
     * Frame after which the splash fires: 40 for jumps started from "run", 70 otherwise.
     */
    public int splashFrame;
    /**
     * One-shot guard so the splash and its sound fire at most once per action.
     */
    public boolean splashPlayed;

    public JumpAction(BaseSceneItem actor, int kind) {
        this.kind = kind;
        this.actor = actor;
        this.animationName = "jump";
    }

    @Override
    public final String getActionName() {
        // Both branches return the same value, "jump", whatever kind is.
        switch (kind) {
            case 0:
                return this.animationName;
            default:
                return this.animationName;
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                DuckActor duck = (DuckActor) actor;
                // A duck that is currently running uses the after-run jump. It gets an immediate x
                // velocity of 2.0 and an earlier splash, at frame 40 instead of 70.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((BowlObject) duck.getHost()).currentAnimations[0], "run")) {
                    this.splashFrame = 40;
                    duck.getMotion().setVelocity(new Vec3(2.0f, 0.0f, 0.0f));
                    SpineTrackEntry runEntry = SpineAnimator.playAnimation(duck.getTrackQueue(), 0, "duck/jump_after_run", false, false, 120);
                    if (runEntry != null) {
                        this.trackEntry = runEntry;
                    } else {
                        // When no entry comes back, trackEntry stays null, so the next onTick
                        // throws "track" uninitialized.
                        Errors.fail("Required value was null.");
                    }
                    return;
                }
                this.splashFrame = 70;
                SpineTrackEntry waterEntry = SpineAnimator.playAnimation(duck.getTrackQueue(), 0, "duck/jump_water", false, false, 120);
                if (waterEntry != null) {
                    this.trackEntry = waterEntry;
                    return;
                } else {
                    Errors.fail("Required value was null.");
                    return;
                }
            default:
                GrandpaSwimmingScene swimmer = (GrandpaSwimmingScene) actor;
                // The swimmer mirrors the duck but starts at the slower x velocity 1.5. For the
                // after-run jump it builds its AnimationRequest directly instead of going through
                // SpineAnimator.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((BowlObject) swimmer.getHost()).currentAnimations[0], "run")) {
                    this.splashFrame = 40;
                    swimmer.getMotion().setVelocity(new Vec3(1.5f, 0.0f, 0.0f));
                    SpineTrackEntry swimRunEntry = swimmer.getTrackQueue().applyRequest(0, new AnimationRequest("swimming/jump_after_run", false, false, false, 0.0f, 0.0f, 0.0f, false, 0, 476));
                    if (swimRunEntry != null) {
                        this.trackEntry = swimRunEntry;
                    } else {
                        Errors.fail("Required value was null.");
                    }
                    return;
                }
                this.splashFrame = 70;
                SpineTrackEntry swimWaterEntry = SpineAnimator.playAnimation(swimmer.getTrackQueue(), 0, "swimming/jump_water", false, false, 120);
                if (swimWaterEntry != null) {
                    this.trackEntry = swimWaterEntry;
                    return;
                } else {
                    Errors.fail("Required value was null.");
                    return;
                }
        }
    }

    @Override
    public final void onTick(float dt) {
        switch (kind) {
            case 0:
                DuckActor duck = (DuckActor) actor;
                SpineTrackEntry spineTrackEntry = this.trackEntry;
                if (spineTrackEntry != null) {
                    int currentFrame = spineTrackEntry.getCurrentFrame();
                    float f = 0.0f;
                    // f becomes 1 while the host plays "run" or once the current frame reaches 25,
                    // and is 0 before that. So a standing jump only starts moving forward from
                    // frame 25.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((BowlObject) duck.getHost()).currentAnimations[0], "run") || currentFrame >= 45 || currentFrame >= 25.0f) {
                        f = 1.0f;
                    }
                    // The target x speed is f * 2.2 times the host's direction. For example, at
                    // frame 30 with direction 1 the duck steers toward 2.2 at rate 2.0 over dt.
                    duck.getMotion().steer(new Vector2(f * 2.2f * ((BowlObject) duck.getHost()).getDirection(), 0.0f), 2.0f, dt);
                    // The test is strictly greater, so with splashFrame 70 the splash fires on the
                    // first tick that reports frame 71 or later. Setting splashPlayed first keeps
                    // it from firing again.
                    if (currentFrame > this.splashFrame && !this.splashPlayed) {
                        this.splashPlayed = true;
                        LandscapeActor physicsActor = duck.splash;
                        if (physicsActor != null) {
                            // The splash is placed 50 units past the body in x, at y 10, and 1
                            // below the body's z. Then it is made visible and its animation
                            // restarted.
                            physicsActor.setWorldX(getBody().getWorldX() + 50.0f);
                            LandscapeActor physicsActor2 = duck.splash;
                            if (physicsActor2 != null) {
                                physicsActor2.setWorldY(10.0f);
                                BowlObject splash3 = duck.splash;
                                if (splash3 != null) {
                                    splash3.setWorldZ(getBody().getWorldZ() - 1.0f);
                                    AudioPlayer audio = duck.getAudio();
                                    SoundStream splashSound = duck.splashSound;
                                    if (splashSound == null) {
                                        // The splash sound must already be set on the duck;
                                        // otherwise the splash step throws "splashSound"
                                        // uninitialized.
                                        Preconditions.throwUninitialized("splashSound");
                                        throw null;
                                    }
                                    AudioPlayer.play(audio, splashSound, 0.0f, 6);
                                    BowlObject splash4 = duck.splash;
                                    if (splash4 != null) {
                                        splash4.setVisible(true);
                                        SpineActor spineActor5 = duck.splash;
                                        if (spineActor5 != null) {
                                            // Track 0 is cleared before "animation" is set,
                                            // non-looping, so the splash effect replays from its
                                            // start each time.
                                            spineActor5.spine.getState().clearTrack(0);
                                            SpineActor spineActor6 = duck.splash;
                                            if (spineActor6 != null) {
                                                spineActor6.spine.getState().setAnimation(0, "animation", false);
                                            } else {
                                                Preconditions.throwUninitialized("splash");
                                                throw null;
                                            }
                                        } else {
                                            Preconditions.throwUninitialized("splash");
                                            throw null;
                                        }
                                    } else {
                                        Preconditions.throwUninitialized("splash");
                                        throw null;
                                    }
                                } else {
                                    Preconditions.throwUninitialized("splash");
                                    throw null;
                                }
                            } else {
                                Preconditions.throwUninitialized("splash");
                                throw null;
                            }
                        } else {
                            Preconditions.throwUninitialized("splash");
                            throw null;
                        }
                    }
                    SpineTrackEntry spineTrackEntry2 = this.trackEntry;
                    if (spineTrackEntry2 == null) {
                        Preconditions.throwUninitialized("track");
                        throw null;
                    } else if (spineTrackEntry2.isComplete()) {
                        finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    Preconditions.throwUninitialized("track");
                    throw null;
                }
            default:
                GrandpaSwimmingScene swimmer = (GrandpaSwimmingScene) actor;
                SpineTrackEntry spineTrackEntry3 = this.trackEntry;
                if (spineTrackEntry3 == null) {
                    Preconditions.throwUninitialized("track");
                    throw null;
                }
                int currentFrame2 = spineTrackEntry3.getCurrentFrame();
                // The swimmer always steers toward zero velocity, so any speed given in onStart
                // eases off during the jump.
                swimmer.getMotion().steer(new Vector2(0.0f), 2.0f, dt);
                if (!this.splashPlayed && currentFrame2 > this.splashFrame) {
                    this.splashPlayed = true;
                    // The swimmer's splash sits 250 units past the body in x, at y 10 and at the
                    // body's own z.
                    swimmer.getSplash().setWorldX(getBody().getWorldX() + 250.0f);
                    swimmer.getSplash().setWorldY(10.0f);
                    swimmer.getSplash().setWorldZ(getBody().getWorldZ());
                    swimmer.getSplash().setVisible(true);
                    swimmer.getSplash().spine.setAnimation(0, "animation", false, false);
                    AudioPlayer swimAudio = swimmer.getAudio();
                    SoundStream swimSplashSound = swimmer.splashSound;
                    if (swimSplashSound == null) {
                        Preconditions.throwUninitialized("splashSound");
                        throw null;
                    }
                    AudioPlayer.play(swimAudio, swimSplashSound, 0.0f, 6);
                }
                SpineTrackEntry spineTrackEntry4 = this.trackEntry;
                if (spineTrackEntry4 == null) {
                    Preconditions.throwUninitialized("track");
                    throw null;
                } else if (spineTrackEntry4.isComplete()) {
                    // On completion the body's x is shifted by a fixed 234.37498 before finish()
                    // is called.
                    LandscapeActor body = getBody();
                    body.setWorldX(body.getWorldX() + 234.37498f);
                    finish();
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * The body is the actor's host, used for the splash placement and the final x shift.
     */
    public final LandscapeActor getBody() {
        return actor.getHost();
    }
}
