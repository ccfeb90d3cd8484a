/*
 * Runs one of four pose animations, chosen by the constructor through state. The four are a
 * feed-chicken animation that fires a scene event partway through (0), a carrier walk-in or peek
 * entrance (1), a stretch (2) and a woodcutter collect animation (3). start sets up the actor and
 * plays the Spine animation, storing the entry in track. update feeds elapsed time to that entry
 * through updateTrack with a per-state end handler. finish undoes the per-state setup. owner's
 * runtime type depends on state, so each constructor sets both together and every switch casts
 * owner accordingly.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class AnimationStateTask
extends PoseAction {
    /**
     * Holds 0 to 3 and is set only by the constructors. Every switch branches on it, and state 1
     * reaches the default branch in update and finish.
     */
    public int state;
    public final String stateName;
    /**
     * In state 1 this holds the PeekWalkMode that start reads. In states 0, 2 and 3 it holds the
     * SpineTrackEntry returned by playWithMix, and stays null until start runs, which is why
     * update checks it.
     */
    public Object track;
    /**
     * The literal name in state 1; otherwise the GrandpaSingleAction, BaseSceneItem or
     * WoodcutterScript passed to the matching constructor.
     */
    public final Object owner;

    /**
     * Entrance variant. A null stateName makes start fall back to the carrier's pending animation
     * name.
     */
    public AnimationStateTask(String stateName, PeekWalkMode peekWalkMode) {
        super();
        this.state = 1;
        this.stateName = stateName;
        this.track = peekWalkMode;
        this.owner = "newHomeOut";
    }

    @Override
    public void finish() {
        switch (this.state) {
            case 1:
                // Replaces the fixed depth of 1219 that start set, then lets the base class
                // finish.
                this.getCarrier().setDrawZ(Float.NaN);
                super.finish();
                return;
            case 2: {
                super.finish();
                // Runs after super.finish, so the owner's actor is put into idle with direction -1
                // as the last step.
                GaitActor actor = (MovingActor) ((BaseSceneItem) this.owner).getActor();
                actor.setDirectionAndIdle(-1);
                return;
            }
            default:
                super.finish();
                return;
        }
    }

    @Override
    public final String getName() {
        switch (this.state) {
            case 0:
                return this.stateName;
            case 1:
                // State 1 reports the literal held in owner rather than stateName.
                return (String) this.owner;
            case 2:
                return this.stateName;
            default:
                return this.stateName;
        }
    }

    @Override
    public final void start() {
        switch (this.state) {
            case 0: {
                GrandpaSingleAction action = (GrandpaSingleAction) this.owner;
                // Arms the one-shot feed event that update checks and clears.
                action.ready = true;
                this.track = SpineAnimator.playWithMix(action.getAnimator(), "feed_chicken", 0.0f, 120);
                return;
            }
            case 1: {
                // PEEK places the carrier at the layout's peek X with depth 1219; any other mode
                // uses the position of location 2.
                this.getCarrier().setWorldPositionXZ((PeekWalkMode) this.track == PeekWalkMode.PEEK
                        ? new Vector2(this.getArena().layout.getPeekX(), 1219.0f)
                        : this.getArena().landscapeHelper.locations.get().find(2).position);
                this.getCarrier().setDrawZ(1219.0f);
                this.getCarrier().setDirection(2);
                this.getCarrier().setVisible(true);
                String animationName = this.stateName;
                // With no explicit name, the carrier's pendingAnimation must be present, or start
                // fails with an illegal-state error.
                if (animationName == null) {
                    AnimationInfo info = this.getCarrier().pendingAnimation;
                    if (info == null) {
                        Errors.throwIllegalState("Required value was null.");
                        // Only reached if the error helper returns, and then nothing is played.
                        return;
                    }
                    animationName = info.name;
                }
                // State 1 keeps no track entry. Its progress arrives through the TaskCallback
                // added to the animation's event dispatcher, and update falls to super.update.
                EventDispatcher eventDispatcher = GaitActor.playAnimationOnTrack(this.getCarrier(), 0, animationName, false, false, 0.0f, 0.0f, 248).getOnEvent();
                TaskCallback callback = new TaskCallback(this, 23);
                eventDispatcher.add(callback);
                return;
            }
            case 2:
                // The target actor is made visible before the stretch starts.
                this.getTargetActor().setVisible(true);
                this.track = SpineAnimator.playWithMix(((BaseSceneItem) this.owner).getAnimator(), "stretch", 0.0f, 120);
                return;
            default: {
                WoodcutterScript script = (WoodcutterScript) this.owner;
                this.track = SpineAnimator.playWithMix(script.spineProvider, "woodcutter/choop_wood_collect", 0.0f, 120);
                ((MovingActor) script.getActor()).setDrawZ(script.getLocationMap().find(35).position.values[1] + 1.0f);
                return;
            }
        }
    }

    @Override
    public void update(float f2) {
        switch (this.state) {
            case 0: {
                GrandpaSingleAction action = (GrandpaSingleAction) this.owner;
                // ready is cleared once the event fires, so each start triggers the feed event at
                // most once.
                if (action.ready) {
                    SpineTrackEntry entry = (SpineTrackEntry) this.track;
                    if (entry == null) {
                        LangUtils.throwUninitializedProperty("track");
                        // throw null only runs if the helper returns, and ends the method either
                        // way.
                        throw null;
                    }
                    float trackTime = entry.getTrackTime();
                    SpineTrackEntry entry2 = (SpineTrackEntry) this.track;
                    if (entry2 == null) {
                        LangUtils.throwUninitializedProperty("track");
                        throw null;
                    }
                    // Feed event fires once 15% of the animation has played.
                    if (trackTime / entry2.getTrackDuration() > 0.15f) {
                        FeedController feedController = action.getHost().getFeedController();
                        Vector2 position = feedController.scene.locations.get().find(25).position;
                        feedController.trigger(new SceneEvent(25, 2, position));
                        action.ready = false;
                    }
                }
                SpineTrackEntry entry = (SpineTrackEntry) this.track;
                if (entry == null) {
                    LangUtils.throwUninitializedProperty("track");
                    throw null;
                }
                // Runs every frame, whether or not the feed event has fired.
                this.updateTrack(entry, f2, new TrackEndHandler(10));
                return;
            }
            case 2: {
                SpineTrackEntry entry = (SpineTrackEntry) this.track;
                if (entry == null) {
                    LangUtils.throwUninitializedProperty("track");
                    throw null;
                }
                this.updateTrack(entry, f2, new TrackEndHandler(10));
                return;
            }
            case 3: {
                SpineTrackEntry entry = (SpineTrackEntry) this.track;
                if (entry == null) {
                    LangUtils.throwUninitializedProperty("track");
                    throw null;
                }
                WoodcutterScript script = (WoodcutterScript) this.owner;
                this.updateTrack(entry, f2, new WoodcutterTrackHandler(script, 1));
                return;
            }
            default:
                // Reached by state 1, whose animation is driven through its event callback instead
                // of a track entry.
                super.update(f2);
                return;
        }
    }

    /**
     * Derived from the carrier, so it has the same cast requirements as getCarrier.
     */
    public VillageArena getArena() {
        return this.getCarrier().getArenaContext();
    }

    public HandCarrierActor getCarrier() {
        // Requires the script to be a ScriptArenaActor whose actor is a HandCarrierActor;
        // otherwise the casts throw. Only state 1 calls this.
        return (HandCarrierActor) ((ScriptArenaActor) this.getScript()).getActor();
    }

    public AnimationStateTask() {
        // Defaults to a walk-in with no explicit animation name. Reassigning state repeats what
        // the delegated constructor already set.
        this(null, PeekWalkMode.WALK);
        this.state = 1;
    }

    /**
     * track stays null until start plays the stretch.
     */
    public AnimationStateTask(BaseSceneItem baseSceneItem) {
        super();
        this.state = 2;
        this.owner = baseSceneItem;
        this.stateName = "stretch";
    }

    public AnimationStateTask(WoodcutterScript woodcutterScript) {
        super();
        this.state = 3;
        this.owner = woodcutterScript;
        this.stateName = "collect";
    }

    public AnimationStateTask(GrandpaSingleAction grandpaSingleAction) {
        super();
        this.state = 0;
        this.owner = grandpaSingleAction;
        this.stateName = "feedChicken";
    }
}
