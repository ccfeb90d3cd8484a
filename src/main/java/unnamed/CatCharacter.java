/*
 * Sets up a Spine-animated cat for a village arena and answers the questions its character base
 * class asks about named animations: how fast a track moves the cat, how long a stop lasts, which
 * touch events it takes and which controller drives a pose. The constructor builds a companion
 * fish object, then sets the skeleton, skin, scale, walk and run speeds, a run gait and the
 * run/walk transition tracks. onFirstStart later overwrites the run gait's jump and escape ranges.
 * Disposal releases the fish as well, and script and scene completion are passed on to deferred
 * calls or to the running leaf arena script.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineObject;

public final class CatCharacter extends SpineCharacter {
    /**
     * A separate Spine object for the fish, built in the constructor at the same scale as the cat
     * and disposed together with it in doDispose.
     */
    public final FishSpineObject fishObject;
    public boolean fishEnabled;
    /** False for the second cat (cat2). */
    public boolean primary = true;
    /** Raised while the UFO abducts the cat (UfoAbductionActor.onEnter). */
    public final Logger2<Boolean> abductionSignal = new Logger2<>(Boolean.FALSE);
    public long lastIdleTime;
    public long lastRunTime;
    public long lastWalkTime;
    /**
     * Filled by the static initializer with five sit idle names numbered 1 to 5.
     */
    public static final String[] SIT_IDLE_ANIMATIONS;
    /**
     * Filled by the static initializer with four lie/rest idle names numbered 1 to 4.
     */
    public static final String[] LIE_REST_IDLE_ANIMATIONS;

    public CatCharacter(VillageArena landscape) {
        super(landscape);
        FishSpineObject fishSpineObject = new FishSpineObject(landscape, 3);
        fishSpineObject.setName("fish");
        fishSpineObject.resourceDir = "cat";
        fishSpineObject.atlasName = "cat";
        fishSpineObject.skeletonFiles = new String[]{"fish.skel"};
        fishSpineObject.defaultAnimation = "run";
        fishSpineObject.setScale(0.32812497f);
        this.fishObject = fishSpineObject;
        this.fishEnabled = true;
        this.setName("cat");
        this.skeletonFolder = "cat";
        this.textureFolder = "cat";
        this.skeletonFiles = new String[]{"cat.skel"};
        this.defaultAnimation = "walk/default";
        this.skinOverride = "orange";
        setTrackCount(2);
        this.setScale(0.32812497f);
        this.moveEnabled = true;
        this.moveSpeed = 40.0f;
        Gait animationConfig = new Gait("run");
        animationConfig.jumpSpeed = 6.7f;
        // Each range has equal ends, so jump and escape distances are fixed lengths that grow with
        // the character's scale; onFirstStart replaces both.
        Float startRange = getScaleValue() * 19.26f;
        animationConfig.jumpRange = new FloatRange(startRange, startRange);
        Float runRange = getScaleValue() * 203.7f;
        animationConfig.escapeRange = new FloatRange(runRange, runRange);
        animationConfig.queueJump = false;
        setRunGait(animationConfig);
        // Transitions are keyed by (from, to) gait pairs: run to walk plays run/to_walk and walk
        // to run plays run/from_walk, each with a length multiplied by the scale.
        kotlin.Pair vertexAttribute = new kotlin.Pair("run", "walk");
        TransitionTrack transitionTrack = new TransitionTrack("run/to_walk", getScaleValue() * 388.07f);
        this.transitions = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(vertexAttribute, transitionTrack), new kotlin.Pair(new kotlin.Pair("walk", "run"), new TransitionTrack("run/from_walk", getScaleValue() * 106.3f)));
        // getStopDuration and getTrackSpeed read this speed for run tracks.
        this.runSpeed = 400.0f;
    }

    @Override
    public final EventResult canHandleEvent(TouchEvent touchEvent) {
        // Only dog_tail_play is accepted; every other touch event is rejected.
        if (touchEvent.name.equals("dog_tail_play")) {
            return EventResult.ACCEPT;
        }
        return EventResult.REJECT;
    }

    @Override
    public final float getStopDuration(String str) {
        SpineObject spineObject = this.spineObject;
        // Each stop name falls back in order: the requested animation, then end_left, then
        // end_right, each checked against the loaded skeleton state. The 0.75 and 0.3 factors
        // match the progress points at which getTrackSpeed drops walk/stop and run/stop to zero.
        if (str.equals("walk/stop")) {
            if (!spineObject.getState().hasAnimation(str)) {
                str = "walk/end_left";
            }
            if (!spineObject.getState().hasAnimation(str)) {
                str = "walk/end_right";
            }
            float f = this.speed;
            return getTrackLength(str, (speedScale * f), 0.75f);
        } else if (str.equals("run/stop")) {
            if (!spineObject.getState().hasAnimation(str)) {
                str = "run/end_left";
            }
            if (!spineObject.getState().hasAnimation(str)) {
                str = "run/end_right";
            }
            return getTrackLength(str, this.runSpeed, 0.3f);
        } else {
            // Any other name has no stop duration.
            return 0.0f;
        }
    }


    @Override
    public final ControllerBase createController(PoseType poseType) {
        return new CatController(poseType, 0);
    }

    @Override
    public final float getTrackSpeed(String trackName, float progress) {
        // Names that StringUtils.V matches against walk/tracks move at zero speed, and this check
        // comes before every other case.
        if (StringUtils.V(trackName, "walk/tracks", false)) {
            return 0.0f;
        }
        float f = this.speed;
        float speed = (speedScale * f);
        switch (trackName) {
            case "walk/start":
                // The weight is the square root of progress, so progress 0.25 gives 0.5, and it is
                // passed to MathUtils.mix with the walk speed and zero.
                return MathUtils.mix(speed, 0.0f, (float) Math.pow(progress, 0.5d), 0.0f);
            case "run/to_walk": {
                float runSpeed = this.runSpeed;
                // The weight is the cube root of the smoothstep 3p² − 2p³. For p = 0.5 the
                // smoothstep is 0.5 and its cube root is about 0.794, which blends the walk speed
                // toward runSpeed.
                return MathUtils.mix(speed, runSpeed, (float) Math.pow((3.0f - progress * 2.0f) * (progress * progress), 0.3333333432674408d), runSpeed);
            }
            case "run/stop":
                // Stop and idle tracks move the cat for only part of the animation. run/stop moves
                // for the first 30 % and walk/stop for the first 75 %, while shakes_off and
                // turn_back_and_back move only after 75 % and 80 %.
                return progress < 0.3f ? this.runSpeed : 0.0f;
            case "idle/shakes_off":
                return progress > 0.75f ? speed : 0.0f;
            case "idle/turn_back_and_back":
                return progress > 0.8f ? speed : 0.0f;
            case "walk/stop":
                return progress < 0.75f ? speed : 0.0f;
            default:
                return super.getTrackSpeed(trackName, progress);
        }
    }

    @Override
    public final void onLandscapeReady() {
        // Once the landscape is ready, the cat's name is reported to the context's character
        // callback if one is set.
        kotlin.jvm.functions.Function1 stringCallback = this.getLandscape().getContext().characterCallback;
        if (stringCallback != null) {
            stringCallback.invoke("cat");
        }
    }

    @Override
    public final void doDispose() {
        this.fishObject.dispose();
        MpLoggerKt.p("Cat.doDispose(), isDisposed=" + this.isDisposed() + ", script=" + this.getScript());
    }

    @Override
    public final void doScriptFinish(Script script) {
        // A null script throws NullPointerException here. Otherwise the finish is handled later,
        // through a DeferredCall posted to the thread controller rather than inline.
        script.getClass();
        this.getThreadController().post(new DeferredCall(this, 23));
    }

    /** The scene the cat plays in says it is over (the orange cat's win): the cat's side of it ends. */
    @Override
    public final void onSceneFinished() {
        Script script = this.getScript();
        // Only the innermost script is notified, and only while it is a running arena actor
        // script. The handler is queued on it rather than run at once.
        Script leaf = script != null ? script.getLeafScript() : null;
        if (leaf instanceof ScriptArenaActor && leaf.running) {
            leaf.enqueueCallback(new SceneCompleteHandler((ScriptArenaActor) leaf, 0));
        }
    }

    @Override
    public final void onFirstStart() {
        // This replaces the constructor's gait: jumps are queued, the jump range runs from 25.5 to
        // 25.2 times the scale, and the escape range is a fixed 37.4 times the scale.
        this.setSkinName("orange");
        Gait runConfig = this.getGaitRun();
        runConfig.queueJump = true;
        runConfig.jumpRange = new FloatRange(this.getScaleValue() * 25.5f, this.getScaleValue() * 25.2f);
        Float runRange = this.getScaleValue() * 37.4f;
        runConfig.escapeRange = new FloatRange(runRange, runRange);
    }

    @Override
    public final boolean acceptsScriptCommand(String str) {
        Script script = this.getScript();
        // A command is accepted only while the current script is an arena actor script whose
        // routeCommand returns ACCEPT; with no script the result is false.
        return script instanceof ScriptArenaActor && ((ScriptArenaActor) script).routeCommand(str) == EventResult.ACCEPT;
    }

    static {
        String[] names = new String[5];

        int i;
        for (i = 0; i < 5; ++i) {
            // StringFormat.i combines the prefix with the numbers 1 to 5.
            names[i] = StringFormat.i(i + 1, "sit/idle_");
        }

        SIT_IDLE_ANIMATIONS = names;
        names = new String[4];

        for (i = 0; i < 4; ++i) {
            names[i] = StringFormat.i(i + 1, "lie/rest/idle_");
        }

        LIE_REST_IDLE_ANIMATIONS = names;
    }
}
