/*
 * A scene step whose behavior is chosen by the stage number set in its constructor. Each
 * constructor stores a stage, a label and usually a target scene, helper or child array, and
 * start, update and getName all switch on that stage. In start, most stages either attach an event
 * listener to a Spine track entry or finish at once. In update, they advance the track, poll load
 * state or finish when a condition holds. Stages without a matching case fall back to PoseAction's
 * behavior.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class ScriptedActionTask extends PoseAction {
    /**
     * Holds the animation name for stage 0 and the MilkCowScene for stage 2. For every other stage
     * it holds the name that getName returns.
     */
    public final Object label;
    /**
     * Holds the scene, helper or child array for the other stages. Stages 0 and 2 start with it
     * null, and their start writes the playing track entry into it.
     */
    public Object target;
    public final int stage;

    /**
     * Stage 0 plays the given animation name once on the script's Spine actor.
     */
    public ScriptedActionTask(String str) {
        this.label = str;
        this.stage = 0;
    }

    /**
     * Stage 1 runs the given actions side by side. Each one is handed this task's script when it
     * starts.
     */
    public ScriptedActionTask(PoseAction[] controllerArr) {
        this.stage = 1;
        this.target = controllerArr;
        this.label = "Parallel";
    }

    /**
     * Stage 2 keeps its scene in label, because start writes the track entry into target.
     */
    public ScriptedActionTask(MilkCowScene milkCowScene) {
        this.stage = 2;
        this.label = milkCowScene;
    }

    public ScriptedActionTask(GrandmaMilkBowlScene bowlScene) {
        this.stage = 3;
        this.target = bowlScene;
        // The name follows the bowl scene's action, so an action of "take_out" gives
        // "home_milk_bowl_take_out".
        this.label = StringFormat.concat("home_milk_bowl_", (String) bowlScene.action);
    }

    public ScriptedActionTask(GrandpaMowScene grandpaMowScene) {
        this.stage = 5;
        this.target = grandpaMowScene;
        this.label = "beginLine";
    }

    public ScriptedActionTask(GrandpaScenario grandpaScenario) {
        this.stage = 4;
        this.target = grandpaScenario;
        this.label = "waitAttachments";
    }

    public ScriptedActionTask(ActorController controllerActorController) {
        // Stage 8 spawns through the controller and finishes within the same start call.
        this.stage = 8;
        this.target = controllerActorController;
        this.label = "spawn";
    }

    /** Stage 9: waits until the swimmer's splash actors are loaded. */
    public ScriptedActionTask(GrandpaSwimmingScene swimmingScene) {
        this.stage = 9;
        this.target = swimmingScene;
        this.label = "waitAttachments";
    }

    public ScriptedActionTask(GrandpaWellScene grandpaWellScene) {
        this.stage = 7;
        this.target = grandpaWellScene;
        this.label = "takeWater";
    }

    public ScriptedActionTask(ActorScript actorScript) {
        this.stage = 6;
        this.target = actorScript;
        this.label = "shakeMega2";
    }

    @Override
    public BowlObject getActor() {
        return (BowlObject) ((ScriptArenaActor) getScript()).getActor();
    }

    @Override
    public final String getName() {
        // Stage 0 reports "moo" because its label is the animation name, and stage 2 reports
        // "milking" because its label is the scene. All other stages return their label.
        switch (this.stage) {
            case 0: {
                return "moo";
            }
            case 1: {
                return (String) this.label;
            }
            case 2: {
                return "milking";
            }
            case 3: {
                return (String) this.label;
            }

            case 4: {
                return (String) this.label;
            }
            case 5: {
                return (String) this.label;
            }
            case 6: {
                return (String) this.label;
            }
            case 7: {
                return (String) this.label;
            }
            case 8: {
                return (String) this.label;
            }
            default: {
                return (String) this.label;
            }
        }
    }

    @Override
    public void start() {
        int i = 0;
        switch (this.stage) {
            case 9: {
                return;
            }
            case 0: {
                ScriptArenaActor actor = (ScriptArenaActor) getScript();
                BowlObject obj = (BowlObject) actor.getSpineActor();

                // Plays label without looping on track 0 of the script's Spine actor. The entry is
                // kept in target so that update can advance it.
                SpineTrackEntry trackEntry = GaitActor.playAnimationOnTrack(obj, 0, (String) this.label, false, false, 0.0f, 0.0f, 248);
                this.target = trackEntry;
                EventDispatcher eventDispatcher = trackEntry.getOnEvent();
                ActionHandler2 handler = new ActionHandler2(22, this, obj);

                eventDispatcher.add(handler);
                return;
            }

            case 1: {
                // Each child gets this task's script before its own start runs, so every child
                // works on the same actor.
                PoseAction[] controllerArr = (PoseAction[]) this.target;

                int length = controllerArr.length;
                while (i < length) {
                    ControllerBase controller = controllerArr[i];
                    ScriptArenaActor actor2 = (ScriptArenaActor) getScript();
                    controller.script = actor2;
                    controller.start();
                    i++;
                }
                return;
            }

            case 2: {
                ScriptArenaActor actor4 = (ScriptArenaActor) getScript();
                SpineAnimator animator = actor4.getAnimator();
                MilkCowScene param2 = (MilkCowScene) this.label;

                String str2 = param2.resolveAnimationName("milk");
                // more buckets speed up the milking animation, capped at 8x
                float trackSpeed = param2.bucketsEnabled
                        ? Math.max(1.0f, Math.min(1.0f, param2.count / 25.0f) * 8.0f)
                        : 1.0f;
                // Speed examples with buckets enabled: count 5 gives 5/25 = 0.2, times 8 = 1.6.
                // Count 2 gives 0.64, which is raised to the 1.0 floor. Count 25 or more gives 8.
                SpineTrackEntry trackEntry = SpineAnimator.playWithMix(animator, str2, trackSpeed, 56);
                this.target = trackEntry;

                EventDispatcher eventDispatcher = trackEntry.getOnEvent();
                ActionCallback callback2 = new ActionCallback(this, 26);
                eventDispatcher.add(callback2);
                return;
            }

            case 3: {
                GrandmaMilkBowlScene bowlScene = (GrandmaMilkBowlScene) this.target;
                // Puts the bowl scene into state 2, then places the actor at the home door's base
                // X with a fixed Z and makes it visible before the bowl animation starts.
                bowlScene.setState(2);
                getActor().setWorldX(bowlScene.getHome().door.getBaseX());
                getActor().setWorldZ(1219.0f);
                getActor().setVisible(true);
                SpinePlayer holder = bowlScene.player;
                String str = (String) bowlScene.action;
                String spineAnimation = StringFormat.concat("bowl_milk/", str);
                SpineTrackEntry e = SpineAnimator.playAnimation(holder, 0, spineAnimation, false, false, 112);

                // If no track entry comes back, the failure is reported and the door animations
                // below are not started.
                if (e == null) {
                    Errors.fail("Required value was null.");
                    return;
                }

                EventDispatcher eventDispatcher = e.getOnEvent();
                EventForwarder listener = new EventForwarder(10, bowlScene, this);
                eventDispatcher.add(listener);

                String path = StringFormat.concat("grandma/", str);
                VillageDoor d = bowlScene.getHome().door;
                // The door receives the "grandma/" animation for the action on the scene's slot
                // without looping, then a looping "idle" call on the same slot.
                d.playAnimation(bowlScene.slot, path, false);
                d = bowlScene.getHome().door;
                d.playAnimation(bowlScene.slot, "idle", true);
                return;
            }

            case 5: {
                GrandpaMowScene scene = (GrandpaMowScene) this.target;
                // Stage 5 only records the current position as lastPosition and finishes in the
                // same call, so it uses no update frames.
                scene.lastPosition = scene.getPosition();
                finish();
                return;
            }

            case 6: {
                ActorScript script = (ActorScript) this.target;

                // Overwrites the x and z components of the script's velocity with the two
                // components of a new Vector2(0.0f). The y component is left as it was.
                Vec3 vec = script.getMotion().velocity;
                float[] zero = new Vector2(0.0f).values;
                float x = zero[0];
                float[] scaled = vec.values;
                scaled[0] = x;
                scaled[2] = zero[1];

                // The primary and secondary animations for index 3 start together. Each gets a
                // SoundEventListener with its own code, and the primary one gets it only when play
                // returns an entry.
                String first = script.getPrimaryAnimation(3);
                SpineTrackEntry e = script.getAnimator().play(0, new AnimationOptions(first, false, false, false, 0.0f,
                        0.1f, 0.0f, false, 0, 476));
                if (e != null) {
                    EventDispatcher eventDispatcher = e.getOnEvent();
                    SoundEventListener listener = new SoundEventListener(script, 4);
                    eventDispatcher.add(listener);
                }

                e = script.getSecondaryPlayer().spine.setAnimation(0, script.getSecondaryAnimation(3), false, false);
                boolean debug = DebugFlags.enabled;
                e.setTimeScale(1.0f);
                EventDispatcher dispatcher = e.getOnEvent();
                SoundEventListener listener2 = new SoundEventListener(script, 5);
                dispatcher.add(listener2);

                // The overlay is shown, scaled to the actor and animated only when an overlay
                // animation exists for index 3.
                String name = script.getOverlayAnimation(3);
                if (name != null) {
                    script.getOverlay().setVisible(true);
                    script.getOverlay()
                            .setScale(getActor().getScale());
                    script.getOverlay().setAnimation(0, name, false, false);
                }
                return;
            }

            case 7: {
                GrandpaWellScene well = (GrandpaWellScene) this.target;
                // Stage 7 requires the take-water animation to start. Only then does the well's
                // own spine object play its animation and the velocity's x and z get overwritten,
                // as in stage 6.
                SpineTrackEntry entry = SpineAnimator.playAnimation(well.getAnimator(), 0, "well/take_water2", false, false, 120);
                if (entry != null) {
                    EventDispatcher eventDispatcher = entry.getOnEvent();
                    WellEventListener listener = new WellEventListener(well, 2);
                    eventDispatcher.add(listener);
                    GaitActor.setNamedAnimation(well.getHome().well.spineObject, "animation2", false, 56);
                    Vec3 location = well.getMotion().velocity;
                    float[] values3 = new Vector2(0.0f).values;
                    float x = values3[0];
                    float[] values = location.values;
                    values[0] = x;
                    values[2] = values3[1];
                    return;
                }
                Errors.fail("Required value was null.");
                return;
            }

            case 8: {
                ActorController actor = (ActorController) this.target;
                actor.spawn();
                finish();
                return;
            }

            default: {
                // Stage 4 has no start step of its own, so it uses the base behavior.
                super.start();
                return;
            }
        }
    }

    @Override
    public void update(float f) {
        switch (this.stage) {
            case 9: {
                // Stage 9 finishes on the first update in which both splash players report loaded.
                // Its start does nothing.
                GrandpaSwimmingScene swimming = (GrandpaSwimmingScene) this.target;
                if (swimming.getSplash().spine.isLoaded() && swimming.getSplashLoop().spine.isLoaded()) {
                    finish();
                }
                return;
            }
            case 0: {
                // target holds the entry stored by start. If update runs before start, it fails
                // through throwUninitialized with "track".
                Object obj = this.target;
                if (obj == null) {
                    Preconditions.throwUninitialized("track");
                    throw null;
                }
                TrackMixSettings set2 = new TrackMixSettings(10);
                updateTrack((SpineTrackEntry) obj, f, set2);
                return;
            }

            case 1: {
                PoseAction[] controllerArr = (PoseAction[]) this.target;
                int length = controllerArr.length;
                // all turns false at the first unfinished child. Each child's flag is read before
                // that child updates, so a child that finishes during this pass is only counted on
                // the next update. An empty array finishes on the first update.
                boolean all = true;
                for (int i = 0; i < length; i++) {
                    ControllerBase controller = controllerArr[i];
                    if (all && controller.isFinished) {
                        all = true;
                    } else {
                        all = false;
                    }
                    if (!controller.isFinished) {
                        controller.update(f);
                    }
                }
                if (all) {
                    finish();
                }
                return;
            }

            case 2: {
                Object obj = this.target;
                if (obj == null) {
                    Preconditions.throwUninitialized("track");
                    throw null;
                }
                TrackMixSettings set2 = new TrackMixSettings(10);
                updateTrack((SpineTrackEntry) obj, f, set2);
                return;
            }

            case 3: {
                boolean shouldShow;

                // Draw Z is 1090 only while the normalized time lies strictly between the
                // threshold and 0.8. Example: "take_out" at 0.7 passes because 0.6 < 0.7 < 0.8,
                // while another action at 0.35 fails because it is below 0.4. Draw Z is written
                // only when it flips between NaN and 1090.
                GrandmaMilkBowlScene bowlScene = (GrandmaMilkBowlScene) this.target;
                BowlObject bowlObject = (BowlObject) bowlScene.getSpineActor();

                float trackTimeNormalized = bowlObject.getMainTrack().getTrackTimeNormalized();

                float threshold;
                if (Preconditions.areEqual((String) bowlScene.action, "take_out")) {
                    threshold = 0.6f;
                } else {
                    threshold = 0.4f;
                }

                if (trackTimeNormalized > threshold && trackTimeNormalized < 0.8) {
                    shouldShow = true;
                } else {
                    shouldShow = false;
                }

                if (shouldShow) {
                    if (Float.isNaN(getActor().getDrawZ())) {
                        getActor().setDrawZ(1090.0f);
                    }
                } else {
                    if (!Float.isNaN(getActor().getDrawZ())) {
                        getActor().setDrawZ(Float.NaN);
                    }
                }

                return;
            }

            case 4: {
                // Stage 4 waits for the grandpa's ready flag. Once ready, a spine that is still
                // not loaded is reported through Errors.fail with "Check failed." instead of
                // finishing.
                GrandpaScenario scenario = (GrandpaScenario) this.target;
                if (scenario.getGrandpa().ready) {
                    if (scenario.getGrandpa().spine.isLoaded()) {
                        finish();
                    } else {
                        Errors.fail("Check failed.");
                    }
                }
                return;
            }

            case 6: {
                ActorScript script = (ActorScript) this.target;

                Vector2 offset = script.getLandmarks().getPoint(8).position;

                // ease the actor exponentially toward the landmark point
                LandscapeActor xy = getActor();
                float worldX = getActor().getWorldX();
                float[] arr = offset.values;
                float x = arr[0];
                double dt = -f * 2.0f;
                // Each coordinate moves to target + (current − target)·e^(−2f). For f = 0.5, e^−1
                // ≈ 0.37, so an actor 10 units away ends about 3.7 away. The Z target is the
                // landmark's second component minus 1.
                xy.setWorldX((worldX - x) * (float) Math.exp(dt) + x);

                BowlObject mua = getActor();
                float worldZ = getActor().getWorldZ();
                float dz = arr[1] - 1.0f;
                mua.setWorldZ((worldZ - dz) * (float) Math.exp(dt) + dz);

                ScriptMotion motion = script.getMotion();
                Vec3 velocity = motion.velocity;
                float[] data = velocity.values;
                // Velocity drops to 70% on every update, whatever the value of f.
                motion.setVelocity(new Vec3(data[0] * 0.7f, data[1] * 0.7f, data[2] * 0.7f));

                updateMotion(f, new ScriptTween(script, 2));

                // The overlay follows the actor's position, one unit lower in Z.
                script.getOverlay().setWorldX(getActor().getWorldX());
                script.getOverlay().setWorldY(getActor().getWorldY());
                script.getOverlay().setWorldZ(getActor().getWorldZ() - 1.f);

                return;
            }

            case 7: {
                GrandpaWellScene scene = (GrandpaWellScene) this.target;
                // While both tracks exist, the well's track 0 is kept at the same track time as
                // the actor's track 0.
                SpineTrackEntry e = ((BowlObject) scene.getSpineActor()).tracks[0];
                SpineTrackEntry entry2 = scene.getHome().well.spineObject.getTrack(0);
                if (e != null && entry2 != null) {
                    float trackTime = e.getTrackTime();
                    entry2.setTrackTime(trackTime);
                }
                // Finishes once the actor has no track 0 or that track has completed.
                if (e == null || e.isComplete()) {
                    finish();
                }
                return;
            }

            default: {
                // Stages 5 and 8 already finish in start, so they use the base update.
                super.update(f);
                return;
            }
        }
    }
}
