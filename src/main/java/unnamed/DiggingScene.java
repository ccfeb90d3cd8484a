/*
 * Scripts a character digging scene. The constructor fixes a start phase, startScene picks a dig
 * spot and queues the walk there, and updateDigging queues dig, turn and exit tasks until a
 * 60-second limit or a random roll ends the scene. Shovel and chest props are attached to the
 * actor through HandCarrierActor, and the shovelVisible and chestVisible flags stop repeat calls
 * from attaching them again. onInitialize must run first, because fadeOilJet and onDispose throw
 * while the oil-jet actor it creates is still unset.
 */
package unnamed;

import java.util.Collection;

import rs.core.MpLogger;
import rs.lib.mp.spine.SpineObject;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class DiggingScene extends BaseSceneItem implements MessageListener {
    /**
     * Apart from the two dig loops handled first in resolveAssetName, any name listed here falls
     * back to rotation/0 there.
     */
    public final String[] animationNames = new String[]{
            "diging/dig",
            "diging/dig_start2",
            "diging/dig_treasure",
            "diging/dig_finish2",
            "diging/rotation",
            "diging/dig_sweat",
            "diging/dig_hole",
            "diging/throw_out_oil",
            "diging/throw_out_shovel",
            "diging/throw_out_treasure",
            "diging/climb_out",
            "diging/climb_out_shovel",
            "diging/climb_out_treasure",
            "diging/hole_shovel",
            "diging/hole_treasure",
            "mini_scene/scratch_head",
            "mini_scene/forgot_something"
    };
    /**
     * Either 0 or 1, fixed in the constructor; it selects which branch of updateDigging runs.
     */
    public final int startPhase;
    /**
     * Navigation node id of the dig spot, 36 or 20, picked in startScene; 20 adds an extra route
     * via node 3.
     */
    public int variant;
    public Vector2 startPoint;
    /**
     * Only its x coordinate is read, in updateDigging, to decide whether the actor turns before
     * digging again.
     */
    public Vector2 targetPoint;
    public boolean isDigDone;
    /**
     * Gates fadeOilJet, so the jet fades only while this is true.
     */
    public boolean isAnimating;
    public BowlObject oilJetActor;
    /**
     * These flags track whether the shovel and the chest are attached, so attach and detach calls
     * are not repeated.
     */
    public boolean shovelVisible;
    public boolean chestVisible;

    public DiggingScene() {
        super("grandpa_digging");
        int phase = 0;
        // With the MpLogger rd flag set the phase stays 0; otherwise it is 0 or 1 at random.
        if (!MpLogger.INSTANCE.getRd()) {
            Object picked = AudioNameResolver.pickRandom(new Integer[]{0, 1});
            if (picked == null) {
                Errors.report("Required value was null.");
                throw null;
            }
            phase = ((Number) picked).intValue();
        }
        startPhase = phase;
        this.startPoint = new Vector2(0.0f, 0.0f);
        this.targetPoint = new Vector2(0.0f, 0.0f);
    }

    @Override
    public final String resolveAssetName(String asset, boolean fallback) {
        // Example: diging/dig with fallback true gives diging/rotation, and diging/climb_out gives
        // rotation/0. Names outside animationNames go to the base class, and with fallback false
        // every listed name gives null.
        switch(asset) {
            case "diging/dig":
            case "diging/dig_sweat":
                return fallback ? "diging/rotation" : null;
            default:
                if (ArrayUtil.contains(this.animationNames, asset)) {
                    return fallback ? "rotation/0" : null;
                }
                return super.resolveAssetName(asset, fallback);
        }
    }

    @Override
    public final float getAnimationSpeed(String currentAnim, String nextAnim) {
        // Returns 0 instead of the base speed while the current track is hole_shovel, or when
        // moving into one of the four start, finish or throw-out clips.
        if (currentAnim.equals("diging/hole_shovel") || CoroutineUtils.listOf(new String[]{"diging/dig_start2", "diging/dig_finish2", "diging/throw_out_shovel", "diging/throw_out_treasure"}).contains(nextAnim)) {
            return 0.0f;
        }
        return super.getAnimationSpeed(currentAnim, nextAnim);
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        // Chest and shovel are created at scale 1, while the oil jet takes the actor's own scale
        // and is kept in oilJetActor for fading and disposal.
        ActorFactory.createActor(getArena().layer, "chest", "animation", 1.0f);
        ActorFactory.createActor(getArena().layer, "shovel", "animation", 1.0f);
        BowlObject oilJet = ActorFactory.createActor(getArena().layer, "diging_add", "oil_jet", getActor().getScale());
        oilJet.setMode(1);
        this.oilJetActor = oilJet;
    }

    @Override
    public final void onInputEvent(ItemConfig event) {
    }

    public final void playSoundEvent(String event) {
        // Only events prefixed snd_ make sound: substring(4) drops the prefix, so snd_dig plays
        // dig.ogg, and other events are ignored.
        if (StringUtils.startsWith(event, "snd_", false)) {
            String soundName = event.substring(4);
            SoundHelper.play(getSoundManager(), soundName.concat(".ogg"), 0.0f, 6);
        }
    }

    public final void setShovelVisible(boolean visible) {
        // No-op when the state is unchanged, so the shovel is never attached twice or detached
        // when absent.
        if (visible == this.shovelVisible) {
            return;
        }
        this.shovelVisible = visible;
        if (visible) {
            // The offset is the (-35, -55) vector scaled by 130, the same factor passed as the
            // last attach argument.
            Vector2 offset = new Vector2(-35.0f, -55.0f).times(130.0f);
            ((HandCarrierActor) (BowlObject) getActor()).attachItem(1, 1, "shovel", null, 1.0f, offset, new Vector2(0.0f), 0.0f, 130.0f);
            return;
        }
        ((HandCarrierActor) (BowlObject) getActor()).detachItem("shovel");
    }

    @Override
    public final void onDispose() {
        // oilJetActor is set only in onInitialize, so disposing before that throws through
        // throwUninitialized.
        LandscapeActor physicsActor = this.oilJetActor;
        if (physicsActor == null) {
            Preconditions.throwUninitialized("addActor");
            throw null;
        }
        // The props and the bus listener are released after the jet, leaving the actor with no
        // attached items.
        physicsActor.dispose();
        ((HandCarrierActor) (BowlObject) getActor()).detachItem("chest");
        ((HandCarrierActor) (BowlObject) getActor()).detachItem("shovel");
        getMessageBus().removeListener(this);
    }

    public final void showChest() {
        // chestVisible is set to true and never cleared in this class, so the chest is attached at
        // most once per scene.
        if (this.chestVisible) {
            return;
        }
        this.chestVisible = true;
        HandCarrierActor.attachItemWithDefaults((HandCarrierActor) (BowlObject) getActor(), 1, 3, "chest", null, new Vector2(0.0f, 10.0f), null, 896);
    }

    @Override
    public final void startScene() {
        Vector2 handOffset = new Vector2(0.0f);
        ((HandCarrierActor) (BowlObject) getActor()).flipPending = true;
        ((BowlObject) getActor()).finishCallback = new SceneCallback(this, 17);
        // The dig spot is node 36 or 20 at random, and the rd flag forces 20.
        Collection candidates = (Collection) CoroutineUtils.listOf(new Integer[]{36, 20});
        GameGlobals random = GameGlobals.defaultRandom;
        this.variant = ((Number) StringsUtil.randomElement(candidates)).intValue();
        if (MpLogger.INSTANCE.getRd()) {
            this.variant = 20;
        }
        if (this.variant == 20) {
            startPoint = getNavigation().getNode(this.variant).position;
        } else {
            startPoint = getNavigation().getNode(this.variant).position;
        }
        // Start mode 1 places the actor straight at the dig spot and returns before any route is
        // queued; variant 20 also turns the actor to direction 2.
        if (isStartMode(1)) {
            placeAt(this.startPoint);
            if (this.variant == 20) {
                ((MovingActor) getActor()).setDirection(2);
            }
            return;
        }
        // One time in five a forgot-something detour comes first: walk to node 3 or 34, idle, play
        // the clip, return to node 2, behave, exit and wait 1000 ms. After the detour it falls
        // through to the normal route below.
        if (getRandom().nextInt(5) == 0) {
            enterState(2);
            int currentVariant = this.variant;
            // The AnimationStateTask is queued only while conditions are active and the actor
            // carries nothing.
            if (getConditions().isActive() && !((HandCarrierActor) (BowlObject) getActor()).isCarrying()) {
                Script.enqueueScript(this, new AnimationStateTask(this));
            }
            if (currentVariant == 20) {
                Script.enqueueScript(this, new RouteToNodeCommand(3, null, 6));
            } else {
                Script.enqueueScript(this, new RouteToNodeCommand(34, null, 6));
            }
            Script.enqueueScript(this, new IdleCommand());
            ScriptArenaActor.playAnimation(this, "mini_scene/forgot_something", 6);
            Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, createExitCommand());
            Script.enqueueScript(this, new WaitCommand(1000L));
            addTask(new PoseTask(this, true), null);
            enterState(2);
        } else {
            addTask(new PoseTask(this, true), null);
            enterState(2);
        }
        // Both paths end here. Variant 20 walks to node 3 and then plays an Animator with a zero
        // hand offset, while other variants walk straight to their node; each finishes with an
        // idle step.
        int currentVariant = this.variant;
        if (currentVariant == 20) {
            Script.enqueueScript(this, new RouteToNodeCommand(3, null, 6));
            Animator animator = new Animator(this.variant);
            animator.offset = handOffset;
            Script.enqueueScript(this, animator);
        } else {
            Script.enqueueScript(this, new RouteToNodeCommand(currentVariant, null, 6));
        }
        Script.enqueueScript(this, new IdleCommand());
    }

    @Override
    public final boolean isNotWinter() {
        return !Preconditions.areEqual(getSeason(), "winter");
    }

    @Override
    public final void updateDigging() {
        // Digging counts as in progress when the first animation track is diging/dig.
        boolean isDigging = CoroutineUtils.singletonList("diging/dig").contains(((BowlObject) getActor()).trackNames[0]);
        int frame = Clock.frame;
        float elapsed = (float) (System.currentTimeMillis() - this.startTimeMs);
        boolean debug = DebugFlags.enabled;
        // Once more than 60000 ms have passed since startTimeMs the scene stops in either phase:
        // finish clip, pose, walk to node 2, exit, then advance().
        if (elapsed > 60000.0f) {
            ScriptArenaActor.playAnimation(this, "diging/dig_finish2", 6);
            addTask(new PoseTask(this, true), null);
            Script.enqueueScript(this, new Animator(this.variant));
            Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, createExitCommand());
            advance();
            return;
        }
        switch(this.startPhase) {
            case 0:
                // In phase 0, a dig cycle starts when not yet digging: pose, start clip, shovel
                // task 0 and a RepeatDigTask of 10.
                if (!isDigging) {
                    addTask(new PoseTask(this, false), null);
                    ScriptArenaActor.playAnimation(this, "diging/dig_start2", 6);
                    addTask(new ShovelTask(this, 0), null);
                    addTask(new RepeatDigTask(this, 10, 1), null);
                    return;
                } else {
                    // While digging, a 1-in-5 roll, skipped under the rd flag, ends the scene
                    // early through shovel task 1, SceneAction 0 and the exit route.
                    if (getRandom().nextInt(5) == 0 && !MpLogger.INSTANCE.getRd()) {
                        addTask(new ShovelTask(this, 1), null);
                        addAction(new SceneAction(this, 0));
                        Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
                        Script.enqueueScript(this, new CharacterBehavior(3));
                        Script.enqueueScript(this, createExitCommand());
                        advance();
                        return;
                    }
                    // The sweat chance grows as the conditions level drops. Level 0.75 gives
                    // sqrt(0.25) = 0.5, so about half the calls sweat; level 1 gives 0 and never
                    // sweats.
                    boolean shouldSweat = (float) Math.sqrt(1.0f - getConditions().getLevel()) > GameGlobals.random.nextFloat();
                    float minDistance = 125.0f;
                    // Beyond 125 units either way the actor is turned, to direction 1 when xDiff
                    // is positive and 2 when negative, and a new cycle of 10 is queued.
                    float xDiff = getActor().getWorldX() - this.targetPoint.coords[0];
                    if (xDiff > 0.0f && Math.abs(xDiff) > minDistance) {
                        if (shouldSweat) {
                            ScriptArenaActor.playAnimation(this, "diging/dig_sweat", 6);
                        }
                        Script.enqueueScript(this, new DirectionCommand(1));
                        addTask(new ShovelTask(this, 0), null);
                        addTask(new RepeatDigTask(this, 10, 1), null);
                        return;
                    }
                    if (xDiff < 0.0f && Math.abs(xDiff) > minDistance) {
                        if (shouldSweat) {
                            ScriptArenaActor.playAnimation(this, "diging/dig_sweat", 6);
                        }
                        Script.enqueueScript(this, new DirectionCommand(2));
                        addTask(new ShovelTask(this, 0), null);
                        addTask(new RepeatDigTask(this, 10, 1), null);
                        return;
                    }
                    // Within range the dig runs 140 in total either way: 75 plus 65 around a sweat
                    // clip, or one block of 140 followed by advance().
                    if (shouldSweat) {
                        addTask(new RepeatDigTask(this, 75, 1), null);
                        ScriptArenaActor.playAnimation(this, "diging/dig_sweat", 6);
                        addTask(new RepeatDigTask(this, 65, 1), null);
                    } else {
                        addTask(new RepeatDigTask(this, 140, 1), null);
                        advance();
                    }
                    return;
                }
            case 1:
                // Phase 1 plays the start clip, then a RepeatDigTask with a count of 0 to 2 (2
                // under the rd flag), then the finish route and advance().
                addTask(new PoseTask(this, false), null);
                ScriptArenaActor.playAnimation(this, "diging/dig_start2", 6);
                addTask(new ShovelTask(this, 0), null);
                addTask(new RepeatDigTask(this, 10, 1), null);
                int repeatCount;
                if (MpLogger.INSTANCE.getRd()) {
                    repeatCount = 2;
                } else {
                    Object picked = AudioNameResolver.pickRandom(new Integer[]{0, 1, 2});
                    // A null pick is reported and the method returns with only the start tasks
                    // queued.
                    if (picked == null) {
                        Errors.report("Required value was null.");
                        return;
                    }
                    repeatCount = ((Number) picked).intValue();
                }
                addTask(new RepeatDigTask(this, repeatCount, 0), null);
                Script.enqueueScript(this, new Animator(this.variant));
                Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
                Script.enqueueScript(this, new CharacterBehavior(3));
                Script.enqueueScript(this, createExitCommand());
                advance();
                return;
            default:
                return;
        }
    }

    @Override
    public final void fadeOilJet(long deltaMs) {
        if (this.isAnimating) {
            // Alpha drops by one ninth per second of delta. For example, deltaMs 500 gives dt 0.5
            // and a drop of about 0.056, so a full fade from 1 takes 9 s of calls.
            float dt = ((float) deltaMs) / 1000.0f;
            GaitActor gaitActor = this.oilJetActor;
            if (gaitActor != null) {
                SpineObject spine = gaitActor.spine;
                spine.setAlpha(spine.getAlpha() - dt / 9.0f);
            } else {
                Preconditions.throwUninitialized("addActor");
                throw null;
            }
        }
    }
}
