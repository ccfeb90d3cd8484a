/*
 * Runs one of several scripted scenes on the arena target, chosen by the variant number. The
 * variant fixes the script name at construction, and every hook switches on it. onSetup and
 * onBegin set up flights, Spine clips, waits or child scripts, and onPointerEvent handles taps.
 * handleCommand and handleEvent let variant 4 pass input through, and onDispose restores the
 * target. Flights become child scripts through addChild, followed by advance, and onInit wraps the
 * running child so that a tap on variant 2 can stop it.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class FlyThroughAction extends ScriptArenaActor {
    /**
     * These three variants have names; every other variant number appears below as a literal.
     */
    private static final int DRAGON_FLY_THROUGH = 1;
    private static final int BIRD_FLY_SESSION = 0;
    private static final int YAGA_FLY_THROUGH = 2;
    public static final BoundsValue OFFSCREEN_START = new BoundsValue(-100.0F, -1000.0F);
    public static final BoundsValue SPAWN_RANGE = new BoundsValue(500.0F, 1300.0F);
    /**
     * FLY_HEIGHT and FAR_DISTANCE give variant 1 its height and depth, and MID_RANGE and
     * HIGH_RANGE do the same for variant 2; each is read through nextValue.
     */
    public static final BoundsValue FLY_HEIGHT = new BoundsValue(1300.0F);
    public static final BoundsValue FAR_DISTANCE = new BoundsValue(8000.0F);
    public static final BoundsValue MID_RANGE = new BoundsValue(1050.0F, 1300.0F);
    public static final BoundsValue HIGH_RANGE = new BoundsValue(1221.0F, 3000.0F);

    public final int variant;

    public FlyThroughAction(int variant) {
        super(nameFor(variant));
        this.variant = variant;
        // Only variant 8 pins itself. The two-argument constructor takes its name as given and
        // never sets the pin.
        if (variant == 8) {
            boolean isPinned = true;
            this.pinned = isPinned;
        }
    }

    public FlyThroughAction(String name, int variant) {
        super(name);
        this.variant = variant;
    }

    /**
     * Variants 3, 5, 6, 7, 10 and 11, and any number with no case of its own, share the
     * "bird_fly_session" name with variant 0.
     */
    private static String nameFor(int variant) {
        String name;
        switch (variant) {
            case 0:
                name = "bird_fly_session";
                break;
            case 1:
                name = "dragon_fly_through";
                break;
            case 2:
                name = "yaga_fly_through";
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            default:
                name = "bird_fly_session";
                break;
            case 9:
                name = "pumpkin_loop";
                break;
            case 4:
                name = "ExitOffscreen";
                break;
            case 8:
                name = "pig_sep_3";
        }
        return name;
    }

    @Override
    public void onPointerEvent(StageMotionEvent event) {
        String id = "baba_yaga/tap2";
        switch (variant) {
            case YAGA_FLY_THROUGH : {
                // Cancels, then resets, the running child flight; InitStep does nothing when there
                // is no child.
                onInit().cancel();
                onInit().reset();
                // Moves the target to draw depth 2011, queues the tap clip with startTime 0.1,
                // then advances this script through dispatchCompletion.
                getTarget().setDrawZ(2011.0F);
                SpineAnimationAction tapAnimation = new SpineClipAction(id, 6);
                tapAnimation.startTime = 0.1F;
                Script.enqueueScript(this, tapAnimation);
                this.dispatchCompletion();
                return;
            }
            // Variant 9 only logs the tap, and the remaining variants ignore it.
            case 9 :{
                MpLoggerKt.log("tap");
                return;
            }
            default:

        }
    }

    @Override
    public EventResult handleCommand(String id) {
        EventResult result;
        // Variant 4 returns PASS without asking the parent class; every other variant defers to
        // super.
        switch(variant) {
            case 4:
                result = EventResult.PASS;
                break;
            default:
                result = super.handleCommand(id);
        }

        return result;
    }

    @Override
    public EventResult handleEvent(TouchEvent e) {
        EventResult result;
        // Same rule as handleCommand: variant 4 passes touches straight through.
        switch(variant) {
            case 4:
                result = EventResult.PASS;
                break;
            default:
                result = super.handleEvent(e);
        }

        return result;
    }

    @Override
    public void onDispose() {
        // Each variant undoes its own setup. Variant 0 disposes the flying target unless it is
        // already disposed, and 6 stops the bowl only when the script was cancelled. Variant 8
        // leaves close-up and restores its scale, 9 sets the playback of tracks 0 and 1 to 2, and
        // 11 returns tracks 2 and 0 to idle. All other variants do nothing here.
        switch(variant) {
            case 0:
                boolean disposed = ((FlyingObject)this.getTarget()).isDisposed();
                if (!disposed) {
                    ((FlyingObject)this.getTarget()).dispose();
                }

                return;
            case 6:
                if (this.cancelled) {
                    ((BowlObject)this.getTarget()).stopAction();
                }

                return;
            case 8:
                ((Joint)this.getTarget()).exitCloseUp();
                ((Joint)this.getTarget()).setScale(0.78124994F);
                return;
            case 9:
                FireScene scene = (FireScene)this.getTarget();
                int mainTrackIndex = 0;
                GaitActor.setTrackPlayback(scene, mainTrackIndex, 2);
                scene = (FireScene)this.getTarget();
                int secondaryTrackIndex = 1;
                GaitActor.setTrackPlayback(scene, secondaryTrackIndex, 2);
                return;
            case 11:
                String idleAnimationName = "idle";
                ((BowlObject)this.getTarget()).setAnimation(2, idleAnimationName, false, false);
                ((BowlObject)this.getTarget()).setAnimation(0, idleAnimationName, false, false);
                return;
        }
    }

    @Override
    public void onBegin() {
        String calendarSwapBoneName = "calendar_swap";
        int defaultDirection = 1;
        float leftEdge = 0.0F;
        switch(variant) {
            case BIRD_FLY_SESSION:
                this.getChildRoot().addChild((FlyingObject)this.getTarget());
                return;
            case DRAGON_FLY_THROUGH: {
                this.commitChanges();
                Projector projector = this.getTarget().requireProjector();
                // Depth is set before Y because unprojectY converts the screen height at that
                // depth into a world Y.
                this.getTarget().setWorldZ(FAR_DISTANCE.nextValue());
                float height = FLY_HEIGHT.nextValue();
                this.getTarget().setWorldY(projector.unprojectY(height, this.getTarget().getWorldZ()));
                // A false nextBoolean gives direction 2 and a true one gives direction 1, so each
                // has even odds. X then comes from BowlObject.offscreenX for the side matching
                // that direction.
                this.getTarget().setDirection(!GameGlobals.random.nextBoolean() ? 2 : defaultDirection);
                this.getTarget().setWorldX(BowlObject.offscreenX((BowlObject)this.getTarget(),
                        Directions.toSide(this.getTarget().getDirection()), 2));
                AbstractFlyAlongTrack flight = new FlyAlongScript(1.5F, 0);
                // x is the direction sign and y is the sine of a random angle between -2 and 2
                // degrees. For 2 degrees, y is about 0.0349, and normalizing (1, 0.0349) gives
                // about (0.9994, 0.0349), a nearly level path.
                Vec3 vect = new Vec3(Directions.sign(this.getTarget().getDirection()),
                        (float) Math.sin(AudioNameResolver.randomRange(-2.0F, 2.0F, Float.NaN) * (float) Math.PI / 180.0F), 0.0F);
                vect.normalize();
                flight.directionVector = vect;
                this.addChild(flight, null);
                Script.enqueueScript(this, new AwaitChildrenAction());
                this.advance();
                return;
            }
            case YAGA_FLY_THROUGH: {
                // Same steps as variant 1, but with depth from HIGH_RANGE, height from MID_RANGE,
                // and a FlyAlongScript built with 0.5 and 3 instead of 1.5 and 0.
                this.commitChanges();
                Projector projector = this.getTarget().requireProjector();
                this.getTarget().setWorldZ(HIGH_RANGE.nextValue());
                float height = MID_RANGE.nextValue();
                this.getTarget().setWorldY(projector.unprojectY(height, this.getTarget().getWorldZ()));
                this.getTarget().setDirection(!GameGlobals.random.nextBoolean() ? 2 : defaultDirection);
                this.getTarget().setWorldX(BowlObject.offscreenX((BowlObject)this.getTarget(),
                        Directions.toSide(this.getTarget().getDirection()), 2));
                AbstractFlyAlongTrack flight = new FlyAlongScript(0.5F, 3);
                Vec3 vect = new Vec3(Directions.sign(this.getTarget().getDirection()),
                        (float) Math.sin(AudioNameResolver.randomRange(-2.0F, 2.0F, Float.NaN) * (float) Math.PI / 180.0F), 0.0F);
                vect.normalize();
                flight.directionVector = vect;
                this.addChild(flight, null);
                Script.enqueueScript(this, new AwaitChildrenAction());
                this.advance();
                return;
            }
            case 3: {
                // Queues "start" as a looping clip with a 0.05 mix; this case does not call
                // advance.
                SpineAnimationAction startAnimation = new SpineClipAction("start", 6);
                boolean debugEnabled = DebugSettings.enabled;
                startAnimation.mixDuration = 0.05F;
                startAnimation.loop = true;
                Script.enqueueScript(this, startAnimation);
                return;
            }
            case 4:
                this.addChild(new ScriptGoCommand(), null);
                return;
            case 5:
                // nextFloat below 0.7 gives a 70% chance of a nested variant-4 child. Otherwise an
                // exit toward the move direction's side is queued. Either way, this script
                // finishes right after.
                if (GameGlobals.random.nextFloat() < 0.7F) {
                    this.addChild(new FlyThroughAction(4), null);
                } else {
                    Script.enqueueScript(this, new ExitAction(Directions.toSide(this.getMoveDirection())));
                }
                this.finish();
                return;
            case 6: {
                // Finishes when the bowl's ready value is false; in both cases a
                // ScriptSignalListener is then added to readySignal.
                if (!(Boolean) ((BowlObject)this.getTarget()).readySignal.value) {
                    this.finish();
                }
                Signal readySignal = ((BowlObject)this.getTarget()).readySignal;
                ScriptSignalListener listener = new ScriptSignalListener(this, 15);
                readySignal.getClass();
                readySignal.add(listener);
                return;
            }
            case 7:
                ScriptArenaActor.playSpineAnimation(this, "yoga/idle", 6);
                this.advance();
                return;
            case 8: {
                // Initializes the target only once, and records a pig_sep_3 event only when a
                // tracker is set.
                if (!((Joint)this.getTarget()).initialized) {
                    ((Joint)this.getTarget()).initialize();
                }
                EventTracker tracker = Tracking.tracker;
                if (tracker != null) {
                    tracker.track("pig_sep_3", null);
                }
                ((Joint)this.getTarget()).setScale(1.1718749F);
                ((Joint)this.getTarget()).enterCloseUp();
                ((Joint)this.getTarget()).setDirection(!GameGlobals.random.nextBoolean() ? 2 : defaultDirection);
                DisplayObject display = (Joint)this.getTarget();
                Bounds bounds = this.getStageBounds();
                // Direction 2 starts at x 0, and direction 1 starts at the stage's right edge. The
                // calendar_swap bone's x scale takes the direction sign, so a sign of -1 flips
                // that bone horizontally.
                display.setX(((Joint)this.getTarget()).getDirection() != 2 ? bounds.right : leftEdge);
                ((Joint)this.getTarget()).setY(this.getStageBounds().getBottom());
                ((Joint)this.getTarget()).skeleton.setBoneScale(calendarSwapBoneName,
                        new Vector2(((Joint)this.getTarget()).getDirectionSign(), 1.0F));
                ((Joint)this.getTarget()).setStance(Stance.STAND);
                ScriptArenaActor.playSpineAnimation(this, "scene/big_screen/calendar", 6);
                this.advance();
                return;
            }
            case 9: {
                SpineTrackEntry entry = GaitActor.startAnimation((FireScene)this.getTarget(), "idle", true, 60);
                // Starts the idle loop at a random frame below the last one. With 61 frames,
                // lastFrame is 60, and a nextFloat of 0.5 gives frame 30; since nextFloat is below
                // 1, the truncated frame is at most 59.
                float lastFrame = entry.getFrameCount() - 1;
                entry.setFrame((int) (GameGlobals.random.nextFloat() * lastFrame));
                GaitActor.setTrackAnimation((FireScene)this.getTarget(), 1, "track", true, false, 0.0F, 0.0F, 248);
                return;
            }
            case 10: {
                ((FireScene)this.getTarget()).tapCount++;
                int tapCount = ((FireScene)this.getTarget()).tapCount;
                String animationName;
                if (tapCount != 1) {
                    if (tapCount != 2) {
                        Errors.illegalState("Unexpected counter");
                        return;
                    }
                    animationName = "tap_3";
                } else {
                    animationName = "tap_1";
                }
                Script.enqueueScript(this, new NamedScriptAction(this, animationName, 10));
                this.advance();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSetup() {
        float duration;
        switch(variant) {
            case 0:
                // Builds the same nearly level direction as variants 1 and 2: x from the direction
                // sign, y the sine of an angle between -2 and 2 degrees, normalized before the
                // flight is added as a child.
                AbstractFlyAlongTrack flight = new BirdFlightScript((FlyingObject)this.getTarget());
                float minAngle = -2.0F;
                float maxAngle = 2.0F;
                duration = AudioNameResolver.randomRange(minAngle, maxAngle, Float.NaN);
                float angle = duration * (float) Math.PI / 180.0F;
                duration = (float) Math.sin(angle);
                float zComponent = 0.0F;
                Vec3 direction = new Vec3(Directions.sign(this.getTarget().getDirection()), duration, zComponent);
                direction.normalize();
                flight.directionVector = direction;
                this.addChild(flight, null);
                this.advance();
                return;
            case 11:
                String headLeftAnimationName = "head/to_left";
                String headRightAnimationName = "head/to_right";
                String bucketAnimationName = "bucket";
                // Waits a random 10 to 40 scaled by 1000 (for example 25.0 becomes 25000) before
                // queuing the idle callback.
                double waitTime1 = (double)(AudioNameResolver.randomRange(10.0F, 40.0F, Float.NaN) * 1000.0F);
                this.waitFor((long)waitTime1);
                IdleCallback idleCallback = new IdleCallback(this, 23);
                this.enqueueCallback(idleCallback);
                int track = 2;
                String animationState;
                // On track 2, about 30% of runs play bucket. The rest turn the head right, wait a
                // further random 1 to 6 scaled by 1000, then turn it left.
                if (GameGlobals.random.nextFloat() < 0.3F) {
                    animationState = bucketAnimationName;
                    Script.enqueueScript(this, new SpineClipAction(track, animationState));
                } else {
                    animationState = headRightAnimationName;
                    Script.enqueueScript(this, new SpineClipAction(track, animationState));
                    double waitTime2 = (double)(AudioNameResolver.randomRange(1.0F, 6.0F, Float.NaN) * 1000.0F);
                    this.waitFor((long)waitTime2);
                    animationState = headLeftAnimationName;
                    Script.enqueueScript(this, new SpineClipAction(track, animationState));
                }
                return;
            default:
                super.onSetup();
        }
    }

    /** The step set going at the start: the running child flight. */
    public final InitStep onInit() {
        // Each call wraps the current subScript anew, so a null subScript makes both steps do
        // nothing.
        return new InitStep((ScriptActorBase) this.subScript);
    }

    /** The child flight seen as a step: cancel stops it, reset drops what it was doing. */
    public static final class InitStep {
        public final ScriptActorBase script;

        public InitStep(ScriptActorBase script) {
            this.script = script;
        }

        public void cancel() {
            if (script != null) {
                script.cancel();
            }
        }

        public void reset() {
            if (script != null) {
                script.reset(null);
            }
        }
    }

    public final void dispatchCompletion() {
        this.advance();
    }

    public final int getMoveDirection() {
        return this.getDirection2();
    }

    /** The stage's box in pixels: the landscape view's size. */
    public final Bounds getStageBounds() {
        // Casts the actor to BowlObject, so any other actor type throws ClassCastException.
        LandscapeView view = ((BowlObject) this.getActor()).landscapeView;
        return new Bounds(0.0F, 0.0F, view.width, view.height);
    }
}
