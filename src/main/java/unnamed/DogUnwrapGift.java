/*
 * Drives a dog through one of three behaviours chosen by the constructor: stage 0 plays a find,
 * stage 1 joins an activity that another actor requested, and stage 2 unwraps a gift actor. The
 * untyped payload carries each stage's input: a key string, an ActivityRequest or a GiftActor.
 * Every hook switches on stage and casts payload to match, so the two must always be set together.
 * Work is queued as actions, callbacks or child scripts rather than run inline.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class DogUnwrapGift extends LandscapeScript {
    /**
     * Fixed at construction: 0 from the no-argument constructor, 1 with an ActivityRequest, 2 with
     * a GiftActor.
     */
    public final int stage;
    public Object payload;

    public static final String[] actionNames = {"find", "key", "open", "close", "hide"};

    public DogUnwrapGift() {
        super();
        stage = 0;
    }

    @Override
    public final void onStart() {
        switch (stage) {
            case 0: {
                // A key already in payload is used as given; only a missing key is rolled and
                // stored back.
                String key = (String) payload;
                if (key == null) {
                    key = "bone";
                    // A rare find comes up 10% of the time and is split evenly, so dinoSkull and
                    // helmet each come up 5% of the time and bone 90%.
                    if (GameGlobals.random.nextFloat() < 0.1f) {
                        key = GameGlobals.random.nextFloat() < 0.5f ? "dinoSkull" : "helmet";
                    }
                    payload = key;
                }
                if (key != null) {
                    switch (key) {
                        // Any key without its own case, "bone" included, starts a DogHowlScript
                        // child.
                        default:
                            startChild(new DogHowlScript(2, false), null);
                            break;
                        // The chest case places the dog facing direction 1 in the tree arena at
                        // its home depth, 40 units from x = -470 on the side given by its
                        // direction sign, before queueing ChestAction.
                        case "chest":
                            ((DogPet) getActor()).setDirection(1);
                            ((DogPet) getActor()).setArena(ArenaKind.TREE);
                            ((DogPet) getActor()).setWorldZ(((DogPet) getActor()).getHomePoint().z);
                            ((DogPet) getActor()).setWorldX(-470.0f - ScriptAction.directionSign(((DogPet) getActor()).getDirection()) * 40.0f);
                            Script.enqueueScript(this, new ChestAction(this));
                            break;
                        case "dinoSkull": {
                            SpineAnimationAction action = new AnimationCommand("scene/digs/dino_scull", 0);
                            action.onComplete = new SwitchAction(this, 12);
                            Script.enqueueScript(this, action);
                            break;
                        }
                        case "helmet":
                            ScriptArenaActor.queueCommandNoTimeout(this, "scene/digs/makedonian_helm");
                            break;
                    }
                }
                // Every key branch only queues its work; the script finishes once that has played.
                advance();
                break;
            }
            case 1: {
                MpLoggerKt.warn("dogPlay, starting, goingActivity=", ((DogPet) getActor()).getGoingActivity());
                ActivityRequest action = (ActivityRequest) payload;
                action.script = this;
                // With flag bit 1 set, the dog sits and starts the activity at once; otherwise a
                // sit pose change is queued and a DogPlayCallback follows it.
                int flags = this.flags;
                if ((flags & 1) != 0) {
                    ((DogPet) getActor()).setPose(PoseType.SIT);
                    ScriptGroup group = new ScriptGroup(action);
                    group.apply((DogPet) getActor());
                    ((DogPet) getActor()).startActivity();
                } else {
                    DogChangePoseAction poseAction = new DogChangePoseAction(PoseType.SIT);
                    Script.enqueueScript(this, poseAction);
                    enqueueCallback(new DogPlayCallback(this, 28));
                }
                break;
            }
            default: {
                // The gift is removed from the scene and disposed before the opening animation is
                // queued, so it must not be used afterwards.
                LandscapeScene node = this.getLandscapeView().getView().getScene();
                GiftActor gift = (GiftActor) payload;
                node.removeActor(gift);
                gift.dispose();
                AnimationCommand openAnim = new AnimationCommand("gift/open_meat", 6);
                // Handler code 0 runs when the open animation completes; code 1 is queued as a
                // callback after the meat is attached.
                openAnim.onComplete = new ScriptActionHandler(this, 0);
                Script.enqueueScript(this, openAnim);
                Script.enqueueScript(this, new AttachAction(((DogPet) getActor()).meat));
                enqueueCallback(new ScriptActionHandler(this, 1));
                break;
            }
        }
    }

    /** After a find the dog goes back to its kennel life (not when cut short). */
    @Override
    public void onEnd() {
        if (stage == 0 && !cancelled) {
            ((DogPet) getActor()).runScript(new KennelLifeScript());
        }
    }

    @Override
    public boolean finishHide() {
        switch (stage) {
            case 2:
                // In the gift stage, hiding only makes the actor invisible and reports it as done.
                getActor().setVisible(false);
                return true;
        }
        return super.finishHide();
    }

    @Override
    public void onUpdate() {
        switch (stage) {
            case 1: {
                ActivityRequest callback = (ActivityRequest) payload;
                GaitActor actor = callback.actor;
                String activity = callback.activity;
                // Both the requester and the dog must still offer the activity, or the script is
                // cancelled. If the requester has moved to another activity, control passes to
                // StateScript 11. In stage 1 the base update never runs.
                if (!actor.hasActivity(activity) || !((DogPet) getActor()).hasActivity(activity)) {
                    cancel();
                    return;
                }
                if (!Preconditions.areEqual(actor.getActivity(), activity)) {
                    switchTo(new StateScript(11));
                    return;
                }
                return;
            }
        }
        super.onUpdate();
    }

    @Override
    public void onActivityReset() {
        switch (stage) {
            case 1:
                ((DogPet) getActor()).resetActivity();
                MpLoggerKt.warn("dogPlay, after resetActivity(), goingActivity=", ((DogPet) getActor()).getGoingActivity());
                break;
            case 2:
                DogPet dog = (DogPet) getActor();
                // Takes off what the gift stage attached: the mouth slot skeleton and the meat.
                dog.armature.removeSkeletonFromSlot("mouth");
                ((DogPet) getActor()).meat.removeFromParent();
                GaitActor.resetTrack((DogPet) getActor(), 1, 2);
                break;
        }
    }

    public DogUnwrapGift(ActivityRequest callback) {
        super();
        stage = 1;
        payload = callback;
    }

    public DogUnwrapGift(GiftActor gift) {
        super("dog_unwrap_gift");
        stage = 2;
        payload = gift;
        // The gift stage is the only one that passes a name to the base, and it cannot be
        // cancelled.
        isCancellable = false;
    }
}
