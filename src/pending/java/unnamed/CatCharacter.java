package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineObject;

/**
 * A Spine-animated cat that carries its own "fish" object, which doDispose releases.
 */
public final class CatCharacter extends SpineCharacter {
    public final FishSpineObject fishObject;
    public boolean fishEnabled;
    /** False for the second cat (cat2). */
    public boolean primary = true;
    public long lastIdleTime;
    public long lastRunTime;
    public long lastWalkTime;
    public static final String[] SIT_IDLE_ANIMATIONS;
    public static final String[] LIE_REST_IDLE_ANIMATIONS;

    public CatCharacter(VillageArena landscape) {
        super(landscape);
        // The fish uses the same scale as the cat.
        FishSpineObject fishSpineObject = new FishSpineObject(landscape, 3);
        fishSpineObject.setName("fish");
        fishSpineObject.g = "cat";
        fishSpineObject.h_2 = "cat";
        fishSpineObject.i = new String[]{"fish.skel"};
        fishSpineObject.k = "run";
        fishSpineObject.setScale(0.32812497f);
        this.fishObject = fishSpineObject;
        this.fishEnabled = true;
        this.setName("cat");
        this.g = "cat";
        this.h_2 = "cat";
        this.i = new String[]{"cat.skel"};
        this.k = "walk/default";
        this.l = "orange";
        I0(2);
        this.setScale(0.32812497f);
        this.S = true;
        this.M = 40.0f;
        Gait animationConfig = new Gait("run");
        animationConfig.d = 6.7f;
        // Start and run ranges have equal bounds here. onFirstStart replaces them and sets j.
        Float startRange = Z() * 19.26f;
        animationConfig.h = new FloatRange(startRange, startRange);
        Float runRange = Z() * 203.7f;
        animationConfig.i = new FloatRange(runRange, runRange);
        animationConfig.j = false;
        M0(animationConfig);
        VertexAttribute vertexAttribute = new VertexAttribute("run", "walk");
        TransitionTrack transitionTrack = new TransitionTrack("run/to_walk", Z() * 388.07f);
        // There are two transitions: run to walk plays "run/to_walk", and walk to run plays
        // "run/from_walk".
        this.Q = ListUtils.n0(new VertexAttribute(vertexAttribute, transitionTrack), new VertexAttribute(new VertexAttribute("walk", "run"), new TransitionTrack("run/from_walk", Z() * 106.3f)));
        this.K = 400.0f;
    }

    @Override
    public final EventResult canHandleEvent(TouchEvent touchEvent) {
        // Only "dog_tail_play" is accepted, and every other event is rejected.
        if (touchEvent.b.equals("dog_tail_play")) {
            return EventResult.ACCEPT;
        }
        return EventResult.REJECT;
    }

    @Override
    public final float getStopDuration(String str) {
        SpineObject spineObject = this.a;
        if (str.equals("walk/stop")) {
            if (!spineObject.getState().hasAnimation(str)) {
                str = "walk/end_left";
            }
            if (!spineObject.getState().hasAnimation(str)) {
                str = "walk/end_right";
            }
            float f = this.J;
            return P1(str, (Q() * f), 0.75f);
        } else if (str.equals("run/stop")) {
            if (!spineObject.getState().hasAnimation(str)) {
                str = "run/end_left";
            }
            if (!spineObject.getState().hasAnimation(str)) {
                str = "run/end_right";
            }
            return P1(str, this.K, 0.3f);
        } else {
            return 0.0f;
        }
    }


    @Override
    public final ControllerBase createController(PoseType poseType) {
        return new CatController(poseType, 0);
    }

    @Override
    public final float getTrackSpeed(String trackName, float progress) {
        if (StringUtils.V(trackName, "walk/tracks", false)) {
            return 0.0f;
        }
        float f = this.J;
        float speed = (Q() * f);
        switch (trackName) {
            case "walk/start":
                // "walk/start" ramps with the square root of progress, e.g. 0.25 gives 0.5.
                return UrlBuilder.F(speed, 0.0f, (float) Math.pow(progress, 0.5d), 0.0f);
            case "run/to_walk": {
                float runSpeed = this.K;
                // (3 - 2p)p² is smoothstep, and its cube root is taken: p = 0.5 gives 0.5, then
                // about 0.794.
                return UrlBuilder.F(speed, runSpeed, (float) Math.pow((3.0f - progress * 2.0f) * (progress * progress), 0.3333333432674408d), runSpeed);
            }
            // Each stop or idle track moves at full speed only on one side of its cut-off, e.g.
            // "run/stop" keeps K until 30% of the way through.
            case "run/stop":
                return progress < 0.3f ? this.K : 0.0f;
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
        StringCallback stringCallback = this.getLandscape().getContext().d;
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
        // Throws NullPointerException for a null script. The finish work itself is deferred to the
        // thread controller.
        script.getClass();
        this.getThreadController().c(new DeferredCall(this, 23));
    }

    @Override
    public final void onFirstStart() {
        this.Q0("orange");
        Gait runConfig = this.U();
        runConfig.j = true;
        runConfig.h = new FloatRange(this.Z() * 25.5f, this.Z() * 25.2f);
        Float runRange = this.Z() * 37.4f;
        runConfig.i = new FloatRange(runRange, runRange);
    }

    @Override
    public final boolean acceptsScriptCommand(String str) {
        Script script = this.getScript();
        return script instanceof ScriptArenaActor && ((ScriptArenaActor) script).dispatchCommand(str) == EventResult.ACCEPT;
    }

    static {
        // Names are built from 1-based indices: 1 to 5 for sitting, 1 to 4 for lying.
        String[] names = new String[5];

        int i;
        for (i = 0; i < 5; ++i) {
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
