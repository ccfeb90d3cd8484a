/*
 * Drives a mowing scene that is available only in summer or autumn and only when the environment
 * suits. startScene picks a point between nodes 52 and 2. In zone 1 it places the actor there
 * directly; otherwise it queues a walk to that point, sometimes preceded by a forgot-something
 * detour. Each updateScene call then queues the next batch of tasks, mowing back and forth,
 * turning after more than 125 units of travel and sometimes sweating. Once 180 seconds have passed
 * it queues the finish-and-exit sequence instead. setMowerActive attaches or detaches the mower
 * item on the carrying actor, and onDispose detaches it.
 */
package unnamed;

import rs.core.MpLogger;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandpaMowScene extends BaseSceneItem implements MessageListener {
    /**
     * Filled by the static block using StringFormat.numbered with the prefix "mow_" and the
     * numbers 1 to 5.
     */
    public static final String[] MOW_ANIMATIONS;
    /**
     * Reference point for the turn check in updateScene; only its x coordinate is read here.
     */
    public Vector2 lastPosition;
    public Vector2 initialPosition;

    public GrandpaMowScene() {
        super("grandpa_mow");
        this.initialPosition = new Vector2(0.0f, 0.0f);
        this.lastPosition = new Vector2(0.0f, 0.0f);
    }

    @Override
    public boolean isAvailable() {
        // Both conditions must hold, so other seasons fail even when the environment suits.
        return super.getEnvironment().isSuitable() && (Preconditions.areEqual(super.getSeason(), "summer") || Preconditions.areEqual(super.getSeason(), "autumn"));
    }

    @Override
    public void onEnter() {
        super.onEnter();
        SkeletonHelper.setProperty(super.getBody().armature, "mower", "animation", 1.0f);
    }

    @Override
    public void onSceneEvent(final ItemConfig event) {
    }

    @Override
    public String getNextAnimation(final String s, final boolean b) {
        // For the listed animations, a follow-up name is returned only when b is true and null
        // otherwise; all other names defer to the base class.
        switch (s) {
            default: {
                return super.getNextAnimation(s, b);
            }
            case "mini_scene/forgot_something":
            case "mow/mow_finish2": {
                if (b) {
                    return "rotation/0";
                }
                return null;
            }
            case "mow/mow_sweat":
            case "mow/mow":
            case "walk/0": {
                if (b) {
                    return "mow/rotation";
                }
                return null;
            }
        }
    }

    public final void setMowerActive(final boolean b) {
        if (b) {
            // The attach offset is rotated by -162, the negative of the 162 passed last to
            // attachItem.
            final Vector2 vector2 = new Vector2(-30.0f, 90.0f).rotate(-162.0f);
            ((HandCarrierActor) this.getActor()).attachItem(1, 1, "mower", null, -1.0f, vector2, new Vector2(0.0f), 0.0f, 162.0f);
            return;
        }
        ((HandCarrierActor) this.getActor()).detachItem("mower");
    }

    @Override
    public void onDispose() {
        // The scene is released from the director before the mower is detached.
        super.getDirector().release(this);
        this.setMowerActive(false);
    }

    @Override
    public void startScene() {
        this.setDepth(1);
        ((BowlObject) this.getActor()).callback = new SceneCallback(this, 18);
        // n lies in [0.4, 0.6). m blends the positions of nodes 52 and 2 by n toward node 2, so n
        // = 0.5 gives their midpoint.
        final float n = getRandom().nextFloat() * 0.2f + 0.4f;
        final Vector2 m = super.getNodeGraph().getNode(52).position.times(1.0f - n).plus(super.getNodeGraph().getNode(2).position.times(n));
        // In zone 1 the actor is placed at m right away, and no walking or detour tasks are
        // queued.
        if (super.isInZone(1)) {
            final GrandpaMowScene grandpaMowScene = this;
            grandpaMowScene.placeAt(2, m);
            grandpaMowScene.setDepth(1);
            return;
        }
        // About one start in five, and only while MpLogger's getRd flag is off, a detour is queued
        // first: a pause, the forgot_something animation, a turn, CharacterBehavior(3), the exit
        // task and a DelayAction of 1000.
        if (getRandom().nextInt(5) == 0 && !MpLogger.INSTANCE.getRd()) {
            final GrandpaMowScene grandpaMowScene2 = this;
            grandpaMowScene2.setTargetNode(2);
            // AnimationStateTask is added only while the work state is active and the actor holds
            // nothing.
            if (getWorkState().isActive() && !((HandCarrierActor) grandpaMowScene2.getActor()).isHolding()) {
                Script.enqueueScript(grandpaMowScene2, new AnimationStateTask(grandpaMowScene2));
            }
            Script.enqueueScript(grandpaMowScene2, new PauseTask());
            Script.enqueueScript(grandpaMowScene2, new SpineAnimationAction("mini_scene/forgot_something"));
            Script.enqueueScript(grandpaMowScene2, new TurnTask(1));
            Script.enqueueScript(grandpaMowScene2, new CharacterBehavior(3));
            Script.enqueueScript(grandpaMowScene2, grandpaMowScene2.createExitTask());
            Script.enqueueScript(grandpaMowScene2, new DelayAction(1000L));
        }
        // Whether or not the detour was queued, the approach to m is queued after it.
        final GrandpaMowScene grandpaMowScene3 = this;
        Script.enqueueScript(grandpaMowScene3, new SceneModeTask(grandpaMowScene3, true));
        grandpaMowScene3.setTargetNode(2);
        final Animator p = new Animator(2);
        p.target = new Vector2(m);
        Script.enqueueScript(grandpaMowScene3, p);
    }

    @Override
    public void updateScene() {
        // Only the first animation track is checked, and only for plain mow, so while mow_sweat or
        // any other name plays, the start branch below is taken.
        final boolean contains = CoroutineUtils.listOf("mow/mow").contains(((BowlObject)this.getActor()).currentAnimations[0]);
        // Past 180 seconds the finish sequence is queued and advance moves the scene on, so no
        // mowing batch follows in this call.
        if (this.getElapsedSeconds() > 180.0f) {
            final GrandpaMowScene grandpaMowScene = this;
            Script.enqueueScript(grandpaMowScene, new SpineAnimationAction("mow/mow_finish2"));
            Script.enqueueScript(grandpaMowScene, new SceneModeTask(grandpaMowScene, true));
            Script.enqueueScript(grandpaMowScene, new RouteToNodeCommand(2, null, 6));
            Script.enqueueScript(grandpaMowScene, new CharacterBehavior(3));
            Script.enqueueScript(grandpaMowScene, grandpaMowScene.createExitTask());
            this.advance();
            return;
        }
        // The chance to sweat drops as the work progress rises
        final float n = (float) Math.sqrt(1.0f - super.getWorkState().getProgress());
        // b also requires MpLogger's getRd flag to be off. For example, progress 0.75 gives n =
        // sqrt(0.25) = 0.5, so about half the batches sweat, while progress 1 gives n = 0 and no
        // sweating.
        final boolean b = getRandom().nextFloat() < n && !MpLogger.INSTANCE.getRd();
        if (contains) {
            final GrandpaMowScene grandpaMowScene2 = this;
            // Turn around once far enough from the last position
            final float n2 = grandpaMowScene2.getActor().getWorldX() - grandpaMowScene2.lastPosition.coords[0];
            // Direction 2 turns to 1 and direction 1 turns to 2. Any sweat plays before the turn,
            // followed by ScriptedActionTask and an ActorActionTask of 150.
            if (grandpaMowScene2.getActor().getDirection() == 2 && Math.abs(n2) > 125.0f) {
                if (b) {
                    Script.enqueueScript(grandpaMowScene2, new SpineAnimationAction("mow/mow_sweat"));
                }
                Script.enqueueScript(grandpaMowScene2, new TurnTask(1));
                Script.enqueueScript(grandpaMowScene2, new ScriptedActionTask(grandpaMowScene2));
                Script.enqueueScript(grandpaMowScene2, new ActorActionTask(grandpaMowScene2, 150));
                return;
            }
            if (grandpaMowScene2.getActor().getDirection() == 1 && Math.abs(n2) > 125.0f) {
                if (b) {
                    Script.enqueueScript(grandpaMowScene2, new SpineAnimationAction("mow/mow_sweat"));
                }
                Script.enqueueScript(grandpaMowScene2, new TurnTask(2));
                Script.enqueueScript(grandpaMowScene2, new ScriptedActionTask(grandpaMowScene2));
                Script.enqueueScript(grandpaMowScene2, new ActorActionTask(grandpaMowScene2, 150));
                return;
            }
            // When there is no turn, a sweat is framed by two ActorActionTasks of 75, which add up
            // to the same 150 as the plain step below.
            if (b) {
                Script.enqueueScript(grandpaMowScene2, new ActorActionTask(grandpaMowScene2, 75));
                Script.enqueueScript(grandpaMowScene2, new SpineAnimationAction("mow/mow_sweat"));
                Script.enqueueScript(grandpaMowScene2, new ActorActionTask(grandpaMowScene2, 75));
                return;
            }
            Script.enqueueScript(grandpaMowScene2, new ActorActionTask(grandpaMowScene2, 150));
        }
        else {
            // When mow is not playing, SceneModeTask(false), mow_start2 and ScriptedActionTask are
            // queued before the same 75+75 or 150 split.
            final GrandpaMowScene grandpaMowScene3 = this;
            Script.enqueueScript(grandpaMowScene3, new SceneModeTask(grandpaMowScene3, false));
            Script.enqueueScript(grandpaMowScene3, new SpineAnimationAction("mow/mow_start2"));
            Script.enqueueScript(grandpaMowScene3, new ScriptedActionTask(grandpaMowScene3));
            if (b) {
                Script.enqueueScript(grandpaMowScene3, new ActorActionTask(grandpaMowScene3, 75));
                Script.enqueueScript(grandpaMowScene3, new SpineAnimationAction("mow/mow_sweat"));
                Script.enqueueScript(grandpaMowScene3, new ActorActionTask(grandpaMowScene3, 75));
                return;
            }
            Script.enqueueScript(grandpaMowScene3, new ActorActionTask(grandpaMowScene3, 150));
        }
    }

    @Override
    public float getStepSpeed(final String s, final String s2) {
        // mow_finish2 as the first argument slows the step speed to 0.1, and mow_start2 as the
        // second stops it; if both match, the first check wins.
        if (CoroutineUtils.listOf("mow/mow_finish2").contains(s)) {
            return 0.1f;
        }
        if (CoroutineUtils.listOf("mow/mow_start2").contains(s2)) {
            return 0.0f;
        }
        return super.getStepSpeed(s, s2);
    }

    static {
        MOW_ANIMATIONS = new String[5];
        int n = 0;
        while (true) {
            final String[] mow_ANIMATIONS = GrandpaMowScene.MOW_ANIMATIONS;
            if (n >= mow_ANIMATIONS.length) {
                break;
            }
            // Indexes 0 to 4 receive the numbers 1 to 5.
            mow_ANIMATIONS[n] = StringFormat.numbered(1 + n, "mow_");
            ++n;
        }
    }
}
