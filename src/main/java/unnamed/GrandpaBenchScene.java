/*
 * A bench scene in which grandpa, by variant, dozes, plays guitar or balalaika, or reads, and
 * later leaves. onStart queues the variant's start animation, subscribes to five message names and
 * publishes "grandpa_bench", plus "music_play" and a dog howl for the two instruments.
 * pickIdleAction queues a batch of idle animations on each call until a time limit makes grandpa
 * tired, then queues the leave sequence and requests finish. Messages and grandma's entry can turn
 * him toward an actor, wake him through startSleepReaction, or get an "interaction_response"
 * reply. onStop stops the sound and undoes the registrations.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.GrandpaPose;

public final class GrandpaBenchScene extends BaseSceneItem implements MessageListener {
    /**
     * Three names built by StringFormat.concat from the prefix and the numbers 1 to 3;
     * pickIdleAction and startSleepReaction use them as animation names.
     */
    public static final String[] IDLE_SOUNDS;
    /**
     * Read here only to add its four names to ALL_SOUNDS.
     */
    public static final String[] SLEEP_REACTIONS;
    /**
     * Every name that shouldSkipSound answers false for: the seven names added one by one plus the
     * four in SLEEP_REACTIONS.
     */
    public static final String[] ALL_SOUNDS;
    /**
     * Becomes true in pickIdleAction once the time limit passes and is never reset here; while
     * true, a guest's interaction request is answered with 0.
     */
    public boolean tired;
    /**
     * May be null; stop, pause and per-frame update each check it first.
     */
    public SoundTrack soundHandle;
    /**
     * Built once in the constructor around a ScriptLambda for this scene; getArena reads its
     * value.
     */
    public final CallbackWrapper lazyArena;

    static {
        IDLE_SOUNDS = new String[]{
                StringFormat.concat(1, "bench/bench_idle_"),
                StringFormat.concat(2, "bench/bench_idle_"),
                StringFormat.concat(3, "bench/bench_idle_")
        };
        SLEEP_REACTIONS = new String[]{
                "bench/bench_sleep_reaction",
                "bench/bench_sleep_reaction2",
                "bench/bench_sleep_reaction3",
                "bench/bench_sleep_reaction4"
        };
        ShaderCache cache = new ShaderCache(8);
        cache.add("bench/bench_sleep_start");
        cache.add("bench/bench_sleep_finish");
        cache.add("bench/bench_sleep");
        cache.add("reading/book_idle");
        cache.add("reading/reaction_fear");
        cache.add("reading/reaction_surprise");
        cache.add("reading/reaction_thought");
        cache.addAll(SLEEP_REACTIONS);
        // The array is sized to the entry count, so toArray fills it rather than allocating a new
        // one.
        ALL_SOUNDS = (String[]) cache.entries.toArray(new String[cache.entries.size()]);
    }

    /**
     * The name "grandpa_bench" given to super is the same name onStart publishes and onStop
     * removes.
     */
    public GrandpaBenchScene(final int variant) {
        super("grandpa_bench");
        this.variant = variant;
        this.active = true;
        ScriptLambda block = new ScriptLambda(this, 18);
        this.lazyArena = new CallbackWrapper(block);
    }

    // 0 = dozing on the bench, 1 = guitar, 2 = balalaika, 3 = reading
    public final int variant;

    @Override
    public final SceneArena getArena() {
        // The cast assumes the wrapped lambda yields a SceneArena.
        return (SceneArena)this.lazyArena.getValue();
    }

    public boolean active;

    @Override
    public final boolean isSceneDone() {
        return this.getSceneState().isFinished();
    }

    @Override
    public final void onPersonEnter(final PersonEntry entry) {
        // Only an actor named "grandma" wakes him; other actors are ignored, and a null actor is
        // reported.
        final GaitActor actor = entry.actor;
        if (actor != null) {
            if (Preconditions.equal(actor.getName(), "grandma")) {
                this.startSleepReaction(actor);
            }
            return;
        }
        Errors.report("Required value was null.");
    }

    @Override
    public final void onMessage(final ItemConfig itemConfig) {
        // The sender is read from the config's type field and may be null; each case that needs it
        // reports null and returns.
        final ActorRef sender = itemConfig.type;
        GaitActor senderActor = null;
        // appear, disappear and interaction_request return inside the switch; beware_road and
        // dog_bark break out to the shared wake-up code below; any other name returns.
        switch (itemConfig.name) {
            case "appear": {
                if (sender == null) {
                    Errors.report("Required value was null.");
                    return;
                }
                // Grandpa turns to face a tractor that appears.
                if (Preconditions.equal(sender.getActor().getName(), "tractor")) {
                    final HandCarrierActor carrier = (HandCarrierActor)(GrandpaPose)this.getActor();
                    final GaitActor target = sender.getActor();
                    HandCarrierActor.setTurnMode$default(carrier, TurnMode.TARGET, target, 4);
                }
                return;
            }
            case "beware_road": {
                break;
            }
            case "disappear": {
                if (sender == null) {
                    Errors.report("Required value was null.");
                    return;
                }
                // He goes back to random turning only when the tractor leaving is the one he
                // faces; if he faces something else, nothing changes.
                if (Preconditions.equal(sender.getActor().getName(), "tractor")
                        && Preconditions.equal(((HandCarrierActor)(GrandpaPose)this.getActor()).turnTarget, sender.getActor())) {
                    HandCarrierActor.setTurnMode$default((HandCarrierActor)(GrandpaPose)this.getActor(), TurnMode.RANDOM, null, 6);
                    return;
                }
                return;
            }
            case "interaction_request": {
                if (sender == null) {
                    Errors.report("Required value was null.");
                    return;
                }
                // The reply is 1 unless a check below lowers it to 0.
                final boolean fromGrandma = sender.getActor().equals(getWorld().getGrandma());
                int response = 1;
                if (fromGrandma) {
                    final Messenger messenger = this.getMessenger();
                    final Script script = getWorld().getGrandma().getScript();
                    // Grandma's script must be a VisitScript, or a FlyScript whose runner phase
                    // equals the FlyAction class; any other script, or none, gives 0.
                    if (script != null && (script instanceof FlyScript
                            && CollectionUtils.contains((Iterable)CoroutineUtils.singletonList(ClassRefs.of(FlyAction.class)), script.getRunner().phase)
                            || script instanceof VisitScript)) {
                        final ControllerBase current = this.getRunner().current;
                        // Grandma's request is accepted only while grandpa is falling asleep or sleeping
                        if ((!(current instanceof PlayAnimationAction)
                                || !Preconditions.equal(((PlayAnimationAction)current).animationName, "bench/bench_sleep_start"))
                                && !(current instanceof SleepAction)) {
                            response = 0;
                        }
                    }
                    else {
                        response = 0;
                    }
                    // The reply carries this scene as sender so the requester can match it.
                    Messenger.broadcast(messenger, new ItemConfig("interaction_response", this, response, 24));
                    return;
                }
                // A guest request is answered only if the guest's script is a CharacterScript for
                // GRANDPA.
                if (sender.getActor().equals(getWorld().getGuest()) && sender instanceof CharacterScript
                        && ((CharacterScript)sender).character == CharacterType.GRANDPA) {
                    final Messenger messenger = this.getMessenger();
                    // It gets 1 only for variant 0, not tired and no current interaction; for
                    // example, a guitar scene (variant 1) always answers 0.
                    final int guestResponse = this.variant != 0 || this.tired || this.currentInteraction != null ? 0 : response;
                    Messenger.broadcast(messenger, new ItemConfig("interaction_response", this, guestResponse, 24));
                    return;
                }
                // Requests from any other actor get no reply.
                return;
            }
            case "dog_bark": {
                break;
            }
            default: {
                return;
            }
        }
        // For dog_bark and beware_road, the sender's actor is the one grandpa turns toward if he
        // is asleep.
        if (sender != null) {
            senderActor = sender.getActor();
        }
        if (senderActor != null) {
            this.startSleepReaction(senderActor);
            return;
        }
        Errors.report("Required value was null.");
    }

    @Override
    public final String getAnimationPath(final String s, final boolean b) {
        // Throws NullPointerException at once for a null name.
        s.getClass();
        Object key;
        // Only "bench/bench_sit" is overridden: with b true it maps to "rotation/0", with b false
        // to null; every other name goes to the superclass.
        if (!s.equals("bench/bench_sit")) {
            key = super.getAnimationPath(s, b);
        }
        else if (b) {
            key = "rotation/0";
        }
        else {
            key = null;
        }
        return (String)key;
    }

    @Override
    public final boolean shouldSkipSound(final String s) {
        s.getClass();
        boolean shouldSkipSound;
        // Entries of ALL_SOUNDS are never skipped
        if (ArrayUtil.contains(GrandpaBenchScene.ALL_SOUNDS, s)) {
            shouldSkipSound = false;
        }
        else {
            shouldSkipSound = super.shouldSkipSound(s);
        }
        return shouldSkipSound;
    }

    public final void startSleepReaction(final GaitActor actor) {
        // Acts only when the first current animation name is "bench/bench_sleep_start" or
        // "bench/bench_sleep"; otherwise the call does nothing.
        if (CoroutineUtils.arrayAsList(new String[]{ "bench/bench_sleep_start", "bench/bench_sleep" }).contains(((GrandpaPose)this.getActor()).animationNames[0])) {
            final HandCarrierActor handCarrierActor = (HandCarrierActor)(GrandpaPose)this.getActor();
            handCarrierActor.turnMode = TurnMode.TARGET;
            handCarrierActor.turnTarget = actor;
            // Along with facing the actor, sets the countdown to 8000 before the runner is reset.
            handCarrierActor.idleCountdown = 8000;
            // The runner is reset before queueing; the finish animation is then followed by three
            // plays of the first IDLE_SOUNDS name.
            this.getRunner().reset();
            Script.enqueueScript(this, new PlayAnimationAction(this, "bench/bench_sleep_finish"));
            Script.enqueueScript(this, new PlayAnimationAction(this, GrandpaBenchScene.IDLE_SOUNDS[0]));
            Script.enqueueScript(this, new PlayAnimationAction(this, GrandpaBenchScene.IDLE_SOUNDS[0]));
            Script.enqueueScript(this, new PlayAnimationAction(this, GrandpaBenchScene.IDLE_SOUNDS[0]));
        }
    }

    @Override
    public final void onStop() {
        final SoundTrack soundHandle = this.soundHandle;
        if (soundHandle != null) {
            soundHandle.stop();
        }
        // Removes the two items onStart publishes, then stops listening for all five message
        // names.
        this.getMessenger().remove("music_play");
        this.getMessenger().remove("grandpa_bench");
        this.getMessenger().removeListener(this);
    }

    @Override
    public final void setPaused(final boolean b) {
        final SoundTrack soundHandle = this.soundHandle;
        if (soundHandle != null) {
            // Playback is the inverse of the pause flag.
            soundHandle.setPlaying(!b);
        }
    }

    @Override
    public final void onStart() {
        final GrandmaActor grandma = this.getWorld().getGrandma();
        // Grandma is added to the actors before anything is queued.
        this.actors.add(grandma);
        this.setDirectionAndIdle(1);
        // Intro animations are queued only when not in state 1; listeners and publishing below
        // happen in either case, and variant 0 gets only the animation task.
        if (!this.isInState(1)) {
            Script.enqueueScript(this, new CharacterAnimationTask(this, 3));
            switch (this.variant) {
                case 3: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "reading/book_start"));
                    break;
                }
                case 2: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "balalayika/balalayka_start"));
                    break;
                }
                case 1: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "guitar/guitar_start"));
                    break;
                }
            }
        }
        this.getMessenger().addListener("appear", this);
        this.getMessenger().addListener("disappear", this);
        this.getMessenger().addListener("dog_bark", this);
        this.getMessenger().addListener("beware_road", this);
        this.getMessenger().addListener("interaction_request", this);
        this.persons.add(new PersonEntry("grandma", 100.0f));
        final Messenger messenger = this.getMessenger();
        final ItemConfig itemConfig = new ItemConfig("grandpa_bench", this, 0, 20);
        // Other listeners learn of this scene through the "grandpa_bench" item, which onStop
        // removes again.
        messenger.publish(itemConfig, 0);
        // The guitar and the balalayka are music ("music_play", which onStop removes): the dog sits
        // and howls to it.
        if (this.variant == 1 || this.variant == 2) {
            messenger.publish(new ItemConfig("music_play", this, 0, 20), 0);
            this.getWorld().getDog().runScript(new DogHowlScript(4));
        }
    }

    @Override
    public final void pickIdleAction() {
        float n;
        // The limit is 30 seconds for the balalaika and 180 for the others; once getElapsedSeconds
        // passes it, tired stays true.
        if (this.variant == 2) {
            n = 30.0f;
        }
        else {
            n = 180.0f;
        }
        if (this.getElapsedSeconds() > n) {
            this.tired = true;
        }
        if (this.tired) {
            // Each variant queues its own finish animation; variant 0 plays the sleep finish even
            // when he is not asleep.
            switch (this.variant) {
                case 3: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "reading/book_finish"));
                    break;
                }
                case 2: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "balalayika/balalayka_finish"));
                    break;
                }
                case 1: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "guitar/guitar_finish"));
                    break;
                }
                case 0: {
                    Script.enqueueScript(this, new PlayAnimationAction(this, "bench/bench_sleep_finish"));
                    break;
                }
            }
            // This is the leave sequence: put the instrument away, run the animation task, wait,
            // run the behaviour, then exit; the scene finishes once they have run.
            Script.enqueueScript(this, new CharacterAnimationTask(this, 2));
            Script.enqueueScript(this, new DelayAction(2, null, 6));
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, this.getExitAction());
            // Finish is requested only after the whole leave sequence is queued.
            Script.requestFinish(this);
        }
        else {
            final int variant = this.variant;
            switch (variant) {
                case 3: {
                    // The loop runs from 0 to count inclusive, so a count of 7 gives 8 rounds and
                    // a negative count gives none.
                    for (int count = this.getRandom().nextIntRange(7, 10), i = 0; count >= 0; ++i) {
                        Script.enqueueScript(this, new PlayAnimationAction(this, "reading/book_idle"));
                        Script.enqueueScript(this, new CharacterAnimationTask(this, 0));
                        // Each round adds one random extra: 0 queues the fear reaction, 1 or 2
                        // animation task 1, 3 or 4 a page turn, 5 and above nothing.
                        switch (this.getRandom().nextInt(16)) {
                            case 3:
                            case 4: {
                                Script.enqueueScript(this, new PlayAnimationAction(this, "reading/leaf_through"));
                                break;
                            }
                            case 1:
                            case 2: {
                                Script.enqueueScript(this, new CharacterAnimationTask(this, 1));
                                break;
                            }
                            case 0: {
                                Script.enqueueScript(this, new BookFearReaction(this));
                                break;
                            }
                        }
                        if (i == count) {
                            break;
                        }
                    }
                    break;
                }
                case 2: {
                    // Same inclusive loop: a count of 2 queues the balalaika animation 3 times.
                    for (int count = this.getRandom().nextIntRange(2, 5), i = 0; count >= 0; ++i) {
                        Script.enqueueScript(this, new PlayAnimationAction(this, "balalayika/balalayka"));
                        if (i == count) {
                            break;
                        }
                    }
                    break;
                }
                case 1: {
                    String s;
                    // One of the two guitar tracks is chosen once per call, then repeated count+1
                    // times.
                    if (GameGlobals.random.nextFloat() < 0.5) {
                        s = "guitar/guitar";
                    }
                    else {
                        s = "guitar/guitar2";
                    }
                    for (int count = this.getRandom().nextIntRange(2, 5), i = 0; count >= 0; ++i) {
                        Script.enqueueScript(this, new PlayAnimationAction(this, s));
                        if (i == count) {
                            break;
                        }
                    }
                    break;
                }
                case 0: {
                    // Odds per call: sleep 0.2, an IDLE_SOUNDS name 0.8 × 0.8 = 0.64, the apple
                    // 0.8 × 0.2 = 0.16.
                    if (GameGlobals.random.nextFloat() < 0.2f) {
                        Script.enqueueScript(this, new PlayAnimationAction(this, "bench/bench_sleep_start"));
                        // The sleep lasts count+1 SleepActions, for example 9 when the count is 8,
                        // between the start and finish animations.
                        for (int count = this.getRandom().nextIntRange(8, 12), i = 0; count >= 0; ++i) {
                            Script.enqueueScript(this, new SleepAction(this));
                            if (i == count) {
                                break;
                            }
                        }
                        Script.enqueueScript(this, new PlayAnimationAction(this, "bench/bench_sleep_finish"));
                    }
                    else {
                        String s2;
                        if (GameGlobals.random.nextFloat() < 0.8f) {
                            final String[] idleSounds = GrandpaBenchScene.IDLE_SOUNDS;
                            // pickRandom gets a copy of the array; a null result is reported and
                            // nothing is queued on this call.
                            final Object picked = AudioNameResolver.pickRandom(Arrays.copyOf(idleSounds, idleSounds.length));
                            if (picked == null) {
                                Errors.report("Required value was null.");
                                return;
                            }
                            s2 = (String)picked;
                        }
                        else {
                            s2 = "bench/bench_idle_apple";
                        }
                        Script.enqueueScript(this, new PlayAnimationAction(this, s2));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final float getTransitionWeight(final String s, final String s2) {
        s.getClass();
        s2.getClass();
        float transitionWeight;
        // Staying seated on "bench/bench_sit" weighs 0.1; any move into the apple animation weighs
        // 0; all other pairs use the superclass weight.
        if (s.equals(s2) && s.equals("bench/bench_sit")) {
            transitionWeight = 0.1f;
        }
        else if (s2.equals("bench/bench_idle_apple")) {
            transitionWeight = 0.0f;
        }
        else {
            transitionWeight = super.getTransitionWeight(s, s2);
        }
        return transitionWeight;
    }

    @Override
    public final void onUpdate(final long n) {
        final SoundTrack soundHandle = this.soundHandle;
        // While a track exists, each update passes it to the audio system with 2.0f.
        if (soundHandle != null) {
            this.getAudio().updateTrack(soundHandle, 2.0f);
        }
    }
}
