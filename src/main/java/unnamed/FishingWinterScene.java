/*
 * Runs a winter ice-fishing scene for a spine-animated actor. setupScene loads four sounds and
 * starts a "fishing" script track. It then either snaps the actor to node 40 or walks it there
 * with a bucket and queues the start animations. updateFishing is then called again and again and
 * picks the next step at random, until the elapsed time passes GrandpaFishing.maxRunTime and it
 * queues the finish sequence. onMessage answers sleep interaction requests while the
 * "fishing_sleep" track runs, and releaseSounds needs setupScene to have run first.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class FishingWinterScene extends BaseSceneItem implements MessageListener {

    public Sound soundFloat;
    public Sound soundFishBucket;
    public Sound soundDrinkingCola;
    public Sound soundCan;
    public String pendingAction = "";
    /**
     * Set when a SleepActor sends an interaction request; while true, updateFishing keeps queuing
     * sleep actions instead of rolling to wake the actor.
     */
    public boolean sleepRequested;

    public FishingWinterScene() {
        super("grandpa_winter_fishing");
    }

    @Override
    public void onDraw(ControllerBase controllerBase) {
        controllerBase.getClass();
        getSpineObject().setAttachment("garbage", "");
        getSpineObject().setAttachment("fish", "");
        getSpineObject().setAttachment("fx_0003_glare_3", "");
    }

    @Override
    public boolean isAiSupported() {
        // AI runs only when the environment is not disabled and the locale id equals "winter".
        return !getEnvironment().isDisabled() && Preconditions.equal(getLocaleId(), "winter");
    }

    @Override
    public void onBeforeAppear() {
        super.onBeforeAppear();
        // The bucket is built hidden before the scene appears and loads asynchronously, so
        // LoadCallback(22, this, bowlObject) receives the object once loading ends.
        BowlObject bowlObject = new BowlObject(getStage());
        bowlObject.setVisible(false);
        bowlObject.setName("bucket");
        bowlObject.folder = "grandpa";
        bowlObject.atlasName = "grandpa";
        bowlObject.skeletonFiles = new String[]{"bucket.skel"};
        bowlObject.defaultAnimation = "animation";
        bowlObject.setScale(1.0f);
        bowlObject.load(new LoadCallback(22, this, bowlObject));
    }

    @Override
    public void onMessage(ItemConfig config) {
        // Only "interaction_request" messages are handled; a null sender type is reported as an
        // error, and senders other than SleepActor are ignored.
        if (config.name.equals("interaction_request")) {
            ScriptArenaActor item = config.type;
            if (item != null) {
                if (item instanceof SleepActor) {
                    sleepRequested = true;
                    // A response is sent only while the sleep track is running; otherwise the
                    // request is reported as a failed check and nothing is sent.
                    if (getScheduler().hasTrack("fishing_sleep")) {
                        MessageBus.send(getScheduler(), new ItemConfig("interaction_response", this, 1, 24));
                        return;
                    }
                    Errors.report("Check failed.");
                    return;
                }
                return;
            }
            Errors.report("Required value was null.");
        }
    }

    @Override
    public boolean isSupportedCommand(String command) {
        // Always false; getClass serves only to throw if command is null.
        command.getClass();
        return false;
    }

    @Override
    public void releaseSounds() {
        ((MovingActor) getActor()).clearCarry("bucket");
        // Sounds are checked and released one at a time, so a null field throws after the ones
        // before it are already released, e.g. a missing soundCan leaves soundFloat unreleased.
        Sound sound = soundDrinkingCola;
        if (sound == null) {
            Preconditions.throwUninitialized("soundDrinkingCola");
            throw null;
        }
        sound.release();
        Sound sound2 = soundFishBucket;
        if (sound2 == null) {
            Preconditions.throwUninitialized("soundFishBucket");
            throw null;
        }
        sound2.release();
        Sound sound3 = soundCan;
        if (sound3 == null) {
            Preconditions.throwUninitialized("soundCan");
            throw null;
        }
        sound3.release();
        Sound sound4 = soundFloat;
        if (sound4 == null) {
            Preconditions.throwUninitialized("soundFloat");
            throw null;
        }
        sound4.release();
    }

    @Override
    public void registerListener() {
        getScheduler().addListener(this);
    }

    @Override
    public void unregisterListener() {
        // Removes the listener only for "interaction_request", the one message name onMessage acts
        // on.
        getScheduler().removeListener("interaction_request", this);
    }

    @Override
    public void setupScene() {
        // Each sound is loaded through the actor's stage sound manager and prepared before it is
        // stored; the cast requires the actor to be a BowlObject.
        Sound loadSound = ((BowlObject) getActor()).getStage().getSoundManager().loadSound("village/float.ogg");
        loadSound.prepare();
        soundFloat = loadSound;
        Sound loadSound2 = ((BowlObject) getActor()).getStage().getSoundManager().loadSound("village/fish_bucket.ogg");
        loadSound2.prepare();
        soundFishBucket = loadSound2;
        Sound loadSound3 = ((BowlObject) getActor()).getStage().getSoundManager().loadSound("village/drinking_cola.ogg");
        loadSound3.prepare();
        soundDrinkingCola = loadSound3;
        Sound loadSound4 = ((BowlObject) getActor()).getStage().getSoundManager().loadSound("village/can.ogg");
        loadSound4.prepare();
        soundCan = loadSound4;
        getScheduler().start(new ArenaActorScript("fishing", this, 0, 20), 0);
        // With flag 1 set, the actor is placed at node 40 facing direction 1 at once; otherwise it
        // carries the bucket, walks to node 40, waits and plays the start, drill-hole and start_2
        // animations in that queued order.
        if (hasFlag(1)) {
            ScriptArenaActor.snapTo(this, 40);
            setArenaDirection(1);
        } else {
            HandCarrierActor.moveWithDefaults((HandCarrierActor) (BowlObject) getActor(), 2, 2, "bucket", null, new Vector2(0.0f, -40.0f), null, 896);
            setTrack(2);
            Script.enqueueScript(this, new RouteToNodeCommand(40, null, 6));
            Script.enqueueScript(this, new DelayCommand(1));
            Script.enqueueScript(this, new SpineActionTask(this, "fishing/winter/start"));
            Script.enqueueScript(this, new SpineActionTask(this, "fishing/winter/drill_hole"));
            Script.enqueueScript(this, new SpineActionTask(this, "fishing/winter/start_2"));
        }
    }

    @Override
    public void updateFishing() {
        // Once the run time is exceeded, the fishing track stops and the finish animation, the
        // walk back to node 2, behavior 3 and the finish script are queued before advance moves
        // the scene on.
        if (getElapsedSeconds() > GrandpaFishing.maxRunTime) {
            getScheduler().stopTrack("fishing");
            Script.enqueueScript(this, new SpineActionTask(this, "fishing/winter/finish"));
            Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, createFinish());
            advance();
            return;
        }
        if (getScheduler().hasTrack("fishing_sleep")) {
            // A draw of 0.8 or more (about a 20% chance per call) with no sleep request ends the
            // sleep and falls through to choose a new action in the same call; otherwise another
            // sleep action is queued.
            if (!sleepRequested && GameGlobals.fishingRandom.nextFloat() >= 0.8f) {
                getScheduler().stopTrack("fishing_sleep");
                ScriptArenaActor.queueCommandNoTimeout(this, "fishing/winter/sleep/finish");
            } else {
                Script.enqueueScript(this, new FishingSleepAction(this));
                return;
            }
        }
        GameGlobals randomSource = GameGlobals.fishingRandom;
        // Each nextFloat is a fresh draw, so the odds are idle 0.5, sleep 0.5×0.3 = 0.15,
        // fail_cola 0.5×0.7×0.3×0.3 ≈ 0.03, fail 0.5×0.7×0.3×0.7 ≈ 0.07 and success 0.5×0.7×0.7 =
        // 0.245.
        if (randomSource.nextFloat() < 0.5f) {
            Script.enqueueScript(this, new SpineActionTask(this, "fishing/winter/idle"));
            return;
        }
        if (randomSource.nextFloat() < 0.3f) {
            getScheduler().start(new ArenaActorScript("fishing_sleep", this, 0, 20), 0);
            ScriptArenaActor.queueCommandNoTimeout(this, "fishing/winter/sleep/start");
        } else if (randomSource.nextFloat() < 0.3f) {
            if (randomSource.nextFloat() < 0.3f) {
                Script.enqueueScript(this, new FishingResultAction(this, "fishing/winter/fail_cola"));
            } else {
                Script.enqueueScript(this, new FishingResultAction(this, "fishing/winter/fail"));
            }
        } else {
            Script.enqueueScript(this, new SpineActionTask(this, "fishing/winter/success"));
        }
    }

    @Override
    public float getMixDuration(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Switching into start, success, fail or fail_cola uses a zero mix, so those animations
        // cut in with no blend; every other target defers to the base class.
        if (CoroutineUtils.listOf(
                "fishing/winter/start",
                "fishing/winter/success",
                "fishing/winter/fail",
                "fishing/winter/fail_cola"
        ).contains(str2)) {
            return 0.0f;
        }
        return super.getMixDuration(str, str2);
    }

}
