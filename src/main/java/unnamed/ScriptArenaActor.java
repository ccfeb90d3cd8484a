/*
 * Drives one arena actor from a script by tying a LandscapeActor, used as a BowlObject, to its nav
 * mesh, its animation track queue, weather and environment state, and the script tree. onAttach
 * sets the actor and nav mesh. onStart applies the start and end animations, resets the path
 * override and speed, and listens for direction changes, and onDeactivate removes that listener
 * and clears the triggers and the path preview. Each update adds elapsed time, throws if the actor
 * or its Spine object is gone, samples the path preview, fires trigger entries by distance and
 * updates the actor's route, while updateTime calls onUpdate whenever the queue is idle. An
 * injected AI callback replaces the normal think step until extractAI, commands route down to the
 * deepest child script first, and track events go up to the outermost parent first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Most collaborators sit in CallbackWrapper fields built in the constructor and are read through
 * typed getters such as getTrackQueue and getEnvironment; the many empty hooks let subclasses
 * override only what they need.
 */
public class ScriptArenaActor extends ScriptActorBase {
    public final CallbackWrapper pathway;
    public final CallbackWrapper tweenHost;
    public final boolean isSupported;
    public final float scale;
    public final CallbackWrapper environment;
    public final CallbackWrapper windState;
    public final CallbackWrapper weather;
    public final CallbackWrapper skin;
    public float speed;
    public final float rotationSpeed;
    public final CallbackWrapper trackQueue;
    public final CallbackWrapper navigationTool;
    public final LinkedHashSet listeners;
    /**
     * Starts true; while it is set, every isFinished call first calls Script.requestFinish for
     * this script.
     */
    public boolean needsInit;
    public MethodRef callback;
    public InteractionScript aiState;
    public String startAnimation;
    public String endAnimation;
    public NavMesh navigation;
    public int flags;
    /**
     * Grows by dt in update and is read in seconds through getElapsedSeconds and getTimeSec.
     */
    public long elapsedMillis;
    public boolean hasRoute;
    /**
     * Each entry is checked against its target's distance on every update; the list is cleared in
     * onDeactivate.
     */
    public final ArrayList triggers;
    public final Vector2 origin;
    /**
     * Holds the newest origin-relative positions, at most 30, sampled in update for the path
     * preview line.
     */
    public final ArrayList pathPoints;
    public final CallbackWrapper pathPreview;
    public long sampleTimer;
    /**
     * Decides whether the IdleAction built by createDefaultAction loops.
     */
    public boolean ready;
    public boolean exitOnFinish;
    public boolean verbose;
    /**
     * When true, getSpeedBetween returns 0 for every key pair; playAnimation sets it back to
     * false.
     */
    public boolean skipPathTurn;
    public boolean pinned;

    public ScriptArenaActor(String id) {
        super();
        // Each wrapper gets this script and its own index for ScriptArenaActorLazy; the getters
        // below cast each getValue result, for example index 2 to a SpineAnimator in
        // getTrackQueue.
        this.pathway = new CallbackWrapper(new ScriptArenaActorLazy(this, 0));
        this.weather = new CallbackWrapper(new ScriptArenaActorLazy(this, 1));
        this.trackQueue = new CallbackWrapper(new ScriptArenaActorLazy(this, 2));
        this.isSupported = true;
        this.scale = 1.0f;
        this.environment = new CallbackWrapper(new ScriptArenaActorLazy(this, 3));
        this.windState = new CallbackWrapper(new ScriptArenaActorLazy(this, 4));
        this.tweenHost = new CallbackWrapper(new ScriptArenaActorLazy(this, 5));
        this.skin = new CallbackWrapper(new ScriptArenaActorLazy(this, 6));
        boolean debugEnabled = DebugFlags.enabled;
        this.speed = 1.0f;
        this.rotationSpeed = 1.0f;
        this.navigationTool = new CallbackWrapper(new ScriptArenaActorLazy(this, 7));
        this.listeners = new LinkedHashSet();
        new CallbackWrapper(new ScriptArenaActorLazy(this, 8));
        this.needsInit = true;
        this.pathPoints = new ArrayList();
        this.origin = new Vector2(0.0f);
        this.triggers = new ArrayList();
        this.pathPreview = new CallbackWrapper(new ScriptArenaActorLazy(this, 9));
        this.id = id;
    }

    /** The source of time that drives this script (an actor's ticker). */
    public void setTicker(ScriptSource ticker) {
        setSource(ticker);
    }

    public static SpineTrackEntry playAnimation(ScriptArenaActor actor, String track, String name, boolean priority) {
        actor.logState();
        // Logs the state, then applies the clip as an AnimationRequest on track 0 of the track
        // queue; skipPathTurn is left false both before and after the request.
        actor.skipPathTurn = false;
        AnimationRequest request = new AnimationRequest(name, priority, false, false, 0.0f, Float.NaN, 0.0f, false, 0, 448);
        SpineTrackEntry entry = actor.getTrackQueue().applyRequest(0, request);
        actor.skipPathTurn = false;
        return entry;
    }

    public static void snapTo(ScriptArenaActor actor, int pointIndex) {
        teleportToNavPoint(actor, pointIndex);
    }

    public static void teleportToNavPoint(ScriptArenaActor actor, int pointIndex) {
        actor.teleportTo(0.0f, 0.0f, pointIndex);
    }

    public static void queueCommand(ScriptArenaActor actor, String command, int mask) {
        // A bit that is clear means true: mask 0 gives priority and checkTrace both true, mask 2
        // turns off only priority, and mask 6 turns off both.
        boolean priority = (mask & 2) == 0;
        boolean checkTrace = (mask & 4) == 0;
        Script.enqueueScript(actor, actor.createCommand(command, priority, checkTrace));
    }

    public void onBeforeAppear() {
    }

    public EventResult handleCommand(String command) {
        return EventResult.REJECT;
    }

    public void onRelease() {
    }

    public final String getLocaleId() {
        return this.getLandscapeView().getContext().model.locale.getId();
    }

    public SpineAnimationAction createCommand(String command, boolean priority, boolean checkTrace) {
        return new SpineAnimationAction(command, priority, checkTrace);
    }

    public final void setAi(InteractionScript ai) {
        // The AI changes only when ErrorReporter.same reports a difference, so setting the current
        // AI again does not restart it; a new AI that has not started is started at once, and null
        // simply clears it.
        if (!ErrorReporter.same(this.aiState, ai)) {
            this.aiState = ai;
            if (ai != null && !ai.started) {
                ai.start();
            }
        }
    }

    /**
     * The AI set by setAi or injectAI; null when none.
     */
    public final InteractionScript getAi() {
        return this.aiState;
    }

    /**
     * The arena object this script drives: its actor.
     */
    public final LandscapeActor getArenaObject() {
        return this.getActor();
    }

    public final void injectAI(InteractionScript script, MethodRef callback) {
        // Logging runs only in rd mode: a verbose script prints an "injectAI" line with its
        // actor's name, and any other script logs its state.
        if (MpLogger.INSTANCE.getRd()) {
            if (!verbose) {
                this.logState();
            } else {
                MpLoggerKt.p("=== " + this.getActor().getName() + ": injectAI");
            }
        }
        // The AI is set before the callback, and from then on think invokes the callback instead
        // of the default step.
        this.setAi(script);
        this.callback = callback;
    }

    public final boolean isFinished() {
        // Every path returns true; the paths differ only in their side effects.
        if (needsInit) {
            Script.requestFinish(this);
        }
        // When the script is marked exitOnFinish or isComplete says so, it finishes here without
        // notifying the actor or any parent.
        if (exitOnFinish || this.isComplete()) {
            return true;
        }
        Script parentHost = this.parent;
        ScriptArenaActor parentActor;
        if (parentHost instanceof ScriptArenaActor) {
            parentActor = (ScriptArenaActor) parentHost;
        } else {
            parentActor = null;
        }

        // Delegates up the chain of ScriptArenaActor parents, so only the outermost one, reached
        // when none on the way is exitOnFinish or complete, calls exited on its actor.
        if (parentActor != null) {
            return parentActor.isFinished();
        }
        this.getActor().exited();
        return true;
    }

    public final void dispatchTrackEvent(SpineTrackEntry entry, String name) {
        Script parentHost = this.parent;
        ScriptArenaActor parentActor;
        if (parentHost instanceof ScriptArenaActor) {
            parentActor = (ScriptArenaActor) parentHost;
        } else {
            parentActor = null;
        }
        // The parent chain is handled before this script, so with a grandparent, a parent and this
        // script, onTrackEvent runs on the grandparent first and on this script last.
        if (parentActor != null) {
            parentActor.dispatchTrackEvent(entry, name);
        }
        this.onTrackEvent(entry, name);
    }

    public final boolean hasFlag(int flag) {
        // Any shared bit counts: with flags 5, hasFlag(4) and hasFlag(1) are true, and hasFlag(2)
        // is false.
        return (this.flags & flag) != 0;
    }

    public boolean isComplete() {
        return false;
    }

    public void onVisible(boolean visible) {
    }

    public boolean isAiSupported() {
        return this.isSupported;
    }

    public EventResult handleEvent(TouchEvent event) {
        return EventResult.REJECT;
    }

    public SpineAnimator getTrackQueue() {
        return (SpineAnimator) this.trackQueue.getValue();
    }

    public final boolean canSpawnOutdoors() {
        // All four conditions must hold: no precipitation, a temperature of at least 16, a wind
        // reading above 15, and clouds not "overcast". For example, a temperature of 20 with a
        // wind reading of 10 gives false.
        return !this.getEnvironment().isPrecipitating()
                && this.getEnvironment().temperature.value >= 16.0F
                && ((WindState)this.windState.getValue()).getCurrent().reading.value > 15.0
                && !ErrorReporter.same((String) this.getEnvironment().sky.clouds.value, "overcast");
    }

    /** The layers this script plays over its actor's body animation. */
    public final HeadLayer head() {
        return new HeadLayer(this);
    }

    public final EventResult routeCommand(String command) {
        // The command goes to the deepest child script first, and any result other than PASS stops
        // there; the default handleCommand returns REJECT, so a child that does not override it
        // ends the routing.
        Script child = this.subScript;
        if (child instanceof ScriptArenaActor) {
            EventResult result = ((ScriptArenaActor) child).routeCommand(command);
            if (result != EventResult.PASS) {
                return result;
            }
        }
        return this.handleCommand(command);
    }

    public final AudioPlayer getWeather() {
        return (AudioPlayer) this.weather.getValue();
    }

    public Object createState() {
        return null;
    }

    public final float getElapsedSeconds() {
        // Converts milliseconds to seconds as a float, for example 1500 to 1.5.
        return this.elapsedMillis / 1000.0f;
    }

    public final float getTimeSec() {
        return getElapsedSeconds();
    }

    public final EnvironmentState getEnvironment() {
        return (EnvironmentState) this.environment.getValue();
    }

    public void onTrackEvent(SpineTrackEntry entry, String name) {
    }

    public final void extractAI() {
        if (MpLogger.INSTANCE.getRd()) {
            if (!verbose) {
                this.logState();
            } else {
                MpLoggerKt.p("=== " + this.getActor().getName() + ": extractAI");
            }
        }
        InteractionScript ai = this.aiState;
        // onRelease runs when there is no AI or the AI has not finished, and only while the actor
        // is not disposed.
        if ((ai == null || !ai.finished) && !this.getActor().isDisposed()) {
            this.onRelease();
        }
        // The callback is cleared before the AI, so think falls back to super.think from now on.
        this.callback = null;
        this.setAi(null);
    }

    public final Vector2 getRelativePosition() {
        // The actor's world X and Z, measured from origin.
        return new Vector2(this.getActor().getWorldX(), this.getActor().getWorldZ()).minus(this.origin);
    }

    public final int getDirection2() {
        return ((BowlObject)this.getActor()).getDirection();
    }

    @Override
    public void onEvent(ControllerBase controllerBase) {
        onDraw(controllerBase);
    }

    /** After each queued step is done. */
    public void onDraw(ControllerBase controller) {
    }

    /** When the script has started on its actor. */
    public void onActivate() {
        onBegin();
    }

    public void onBegin() {
    }

    /** Each time the queue runs empty: the next steps. */
    public void onUpdate() {
        onSetup();
    }

    public void onSetup() {
    }

    /** When the script leaves its actor. */
    public void onDispose() {
    }

    @Override
    public void onDetach() {
        // super.onDetach runs first, then the onDispose hook.
        super.onDetach();
        onDispose();
    }

    /** A tap on the script's actor. */
    public void onPointerEvent(StageMotionEvent event) {
    }

    /** Hooks of scripts that start and stop something of their own (a fly track). */
    public void onStart2() {
    }

    public void onStop() {
    }

    /** Queues the clip name on track 0; the int is Kotlin's defaults mask. */
    public static void playSpineAnimation(ScriptArenaActor script, String name, int mask) {
        Script.enqueueScript(script, new SpineAnimationAction(name));
    }

    /** Every update, with the script time elapsed. */
    public void updateTimer(long dt) {
    }

    public final void commitChanges() {
        applyPending();
    }

    @Override
    public void updateTime(long dt) {
        super.updateTime(dt);
        updateTimer(dt);
        ScriptRuntime runtime = getRuntime();
        // onUpdate runs only while the script is idle: running and not finishing, with no
        // sub-script, an empty queue, and either no current action or only the default action.
        if (running && !finishing && subScript == null && runtime.queue.isEmpty()
                && (runtime.current == null || runtime.current == runtime.defaultAction)) {
            onUpdate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The start and end animations go to the actor only when they are set; otherwise the actor
        // keeps its own.
        if (this.startAnimation != null) {
            ((BowlObject)this.getActor()).setStartAnimation(this.startAnimation);
        }

        if (this.endAnimation != null) {
            ((BowlObject)this.getActor()).setEndAnimation(this.endAnimation);
        }

        ((BowlObject)this.getActor()).pathOverride = null;
        ((BowlObject)this.getActor()).speedScale = 1.0f;
        // The direction is synced to the actor's current value before the listener is added, and
        // onActivate, which calls onBegin, runs last, once the setup is done.
        this.setArenaDirection(this.getActor().getDirection());
        EventDispatcher onDirectionChange = this.getActor().onDirectionChange;
        MethodRef listener = new MethodRef(0, this, ScriptArenaActor.class, "onActorDirectionChange", "onActorDirectionChange()V", 0, 16);
        onDirectionChange.add(listener);
        onActivate();
    }

    @Override
    public void think() {
        MethodRef callback = this.callback;
        // While a callback is injected it replaces the base think step completely.
        if (callback != null) {
            callback.invoke(this);
        } else {
            super.think();
        }
    }

    public void onDirectionChanged(int direction) {
    }

    public final void setArenaDirection(int direction) {
        ((BowlObject)this.getActor()).setDirection(direction);
    }

    public void onCleanup() {
    }

    @Override
    public void onDeactivate() {
        // Asks the dispatcher to remove a MethodRef for the same onActorDirectionChange method
        // that onStart added.
        EventDispatcher onDirectionChange = ((BowlObject)this.getActor()).onDirectionChange;
        MethodRef listener = new MethodRef(0, this, ScriptArenaActor.class, "onActorDirectionChange", "onActorDirectionChange()V", 0, 15);
        onDirectionChange.remove(listener);
        this.triggers.clear();
        // The path preview is emptied by assigning empty point and color arrays, not by dropping
        // the line.
        LineRenderer line = (LineRenderer) this.pathPreview.getValue();
        if (line != null) {
            line.points = new Vector2[0];
            line.colors = new Vec4[0];
        }
    }

    public void onTriggerEnter(TriggerInfo trigger) {
    }

    @Override
    public void update(long dt) {
        long elapsed = this.elapsedMillis;
        boolean debugEnabled = DebugFlags.enabled;
        // elapsedMillis grows by dt, so getElapsedSeconds follows the update time.
        this.elapsedMillis = elapsed + (long)((float)dt * 1.0f);
        // A disposed actor, an unloaded Spine object or a skeleton handle of -1 records
        // diagnostics and then throws an IllegalStateException, so the rest of update never
        // touches a missing skeleton.
        if (this.getActor().isDisposed() || !this.getSpineObject().isLoaded() || this.getSpineObject().getSkeletonHandle() == -1) {
            Diagnostics config = Diagnostics.instance;
            Diagnostics.putBoolean("actor.isDisposed", this.getActor().isDisposed());
            Diagnostics.putBoolean("actor.isOnStage", this.getActor().isOnStage());
            Diagnostics.putBoolean("obj.isLoaded", this.getSpineObject().isLoaded());
            Diagnostics.putBoolean("obj.isDisposed", this.getSpineObject().isDisposed());
            Diagnostics.putNumber(this.getSpineObject().getSkeletonHandle(), "obj.handle");
            Diagnostics.putString("name", this.getActor().getName());
            Diagnostics.putString("script.id", this.id);
            IllegalStateException error = new IllegalStateException("actor is disposed or obj is NOT loaded");
            if (MpLogger.INSTANCE.getRd()) {
                int level = DebugFlags.level;
                // In rd mode a DebugAction is posted to the main loop before the exception is
                // thrown.
                MainLoop.getInstance().post(new DebugAction(3));
            }
            throw error;
        }
        super.update(dt);
        this.sampleTimer += dt;
        LineRenderer line = (LineRenderer) this.pathPreview.getValue();
        if (line != null) {
            // A sample is taken only once at least 200 ms have built up, and the timer restarts
            // after each sample.
            if (this.sampleTimer >= 200L) {
                Vector2 sample = this.getRelativePosition();
                ArrayList samples = this.pathPoints;
                samples.add(sample);
                // Keeps a window of 30 samples: the 31st sample removes the oldest.
                if (samples.size() > 30) {
                    samples.remove(0);
                }
                this.sampleTimer = 0L;
                int count = samples.size();
                Vector2[] projected = new Vector2[count];

                for (int i = 0; i < count; ++i) {
                    Vector2 point = (Vector2)samples.get(i);
                    Projector proj = this.getLandscapeView().getProjector();
                    // Each sample is projected as a ground point: X from x and z, and Y from
                    // height 0 at depth z.
                    projected[i] = new Vector2(proj.projectX(point.values[0], point.values[1]), proj.projectY(0.0f, point.values[1]));
                }

                line.points = projected;

                count = samples.size();
                Vec4[] colors = new Vec4[count];
                for (int i = 0; i < count; ++i) {
                    // The alpha grows as the square root of the index over the count, so the
                    // newest points are the most opaque. With 30 samples, index 0 gives 0, index
                    // 15 gives about 0.71, and index 29 gives about 0.98.
                    float alpha = (float) Math.sqrt((float)i / samples.size());
                    colors[i] = new Vec4(1.0f, 0.5f, 0.0f, alpha);
                }
                line.colors = colors;
            }
        }

        ArrayList triggerList = this.triggers;
        // The count is read once, so any trigger that onTriggerEnter adds is checked only on the
        // next update.
        int triggerCount = triggerList.size();

        for (int i = 0; i < triggerCount; ++i) {
            TriggerInfo trigger = (TriggerInfo)triggerList.get(i);
            GaitActor target = trigger.source;
            // The target is resolved once by name from the arena container and cached; a node that
            // is not a GaitActor leaves the source null, so the lookup repeats on the next update.
            if (target == null) {
                DisplayObject node = this.getChildRoot().getChildByNameOrNull(trigger.name);
                target = node instanceof GaitActor ? (GaitActor)node : null;
                trigger.source = target;
            }

            // A missing target or one whose Spine object is not loaded is skipped, and its inside
            // state stays as it was.
            if (target != null && target.spine.isLoaded()) {
                Vector2 relPos = new Vector2(target.getWorldX(), target.getWorldZ()).minus(this.getRelativePosition());
                float px = relPos.values[0];
                float py = relPos.values[1];
                float radius = trigger.radius;

                // The squared distances are compared, so no square root is taken. With radius 2,
                // an offset of (1, 1) gives 2 <= 4, which is inside. onTriggerEnter fires once per
                // entry, hitCount counts the entries, and leaving resets inside so that the next
                // entry fires again.
                if (px * px + py * py <= radius * radius) {
                    if (!trigger.inside) {
                        trigger.inside = true;
                        this.onTriggerEnter(trigger);
                        ++trigger.hitCount;
                    }
                } else {
                    trigger.inside = false;
                }
            }
        }
        ((BowlObject)this.getActor()).updateRoute();
    }

    @Override
    public final void onChildChanged(Script child) {
        // The script finishes when a child changes without being cancelled, and only if the
        // actor's endsWithChild is set.
        if (!child.cancelled && ((BowlObject)this.getActor()).endsWithChild) {
            this.finish();
        }
    }

    public final NavMesh getRoute() {
        return getNavMesh();
    }

    public final CommandQueue getAiScript() {
        return getCmdQueue();
    }

    /** The queue of movement commands (RouteToNodeCommand); ticked by ScriptActorBase.update. */
    public final CommandQueue getCmdQueue() {
        // The queue is created on first use and then reused.
        if (cmdQueue == null) {
            cmdQueue = new CommandQueue(this);
        }
        return cmdQueue;
    }

    private CommandQueue cmdQueue;

    public final void skipLog() {
    }

    /** World direction from one point to another. */
    public final Vector2 getDirection(Vector2 from, Vector2 to) {
        return to.sub(from);
    }

    public final NavMesh getNavMesh() {
        NavMesh navMesh = this.navigation;
        if (navMesh == null) {
            ErrorReporter.fail("nav");
            // If ErrorReporter.fail returns, throw null raises a NullPointerException, so callers
            // never receive a null mesh before onAttach has set navigation.
            throw null;
        } else {
            return navMesh;
        }
    }

    @Override
    public final void addChild(Script child, Callback2 onFinish) {
        // Actor-bound children are attached to this script's actor before they join the tree, but
        // only once the actor field is set.
        if (child instanceof ScriptActorBase && this.actor != null) {
            ((ScriptActorBase)child).onAttach(this.getActor());
        }

        super.addChild(child, onFinish);
    }

    @Override
    public void onEnter() {
        this.onBeforeAppear();
        // onBeforeAppear runs before the "appear" item is scheduled on the arena's actor timers;
        // advance runs only while the script is deferring.
        Scheduler.schedule(((BowlObject)this.getActor()).arena.actorTimers, new ItemConfig("appear", this, 0, 28));
        if (this.deferring) {
            this.advance();
        }
    }

    public final rs.lib.mp.spine.SpineSkin getSkin() {
        return (rs.lib.mp.spine.SpineSkin) this.skin.getValue();
    }

    @Override
    public void onAttach(LandscapeActor actor) {
        this.actor = actor;
        // The nav mesh comes from the actor's arena, so the actor must be set first, and every
        // navigation call depends on this step.
        NavMesh navMesh = ((BowlObject)this.getActor()).arena.landscapeHelper.getNavMesh();
        this.navigation = navMesh;
    }

    public final void setWorldPosition2(Vector2 position) {
        float x = position.values[0];
        float z = position.values[1];
        // Pending actor changes are applied before the new position is written.
        this.applyPending();
        this.getActor().setWorldX(x);
        this.getActor().setWorldZ(z);
    }

    public final void teleportTo(float x, float z, int pointIndex) {
        this.applyPending();
        // The target is a nav node's position plus the offset: node (10, 5) with offset (1, -2)
        // puts the actor at X 11 and Z 3. An index that getNode cannot resolve fails there.
        Vector2 point = this.getNavMesh().getNode(pointIndex).position;
        this.getActor().setWorldX(point.values[0] + x);
        this.getActor().setWorldZ(point.values[1] + z);
    }

    public final void teleportToPoint(int pointIndex, Vector2 offset) {
        float x = offset.values[0];
        float z = offset.values[1];
        this.teleportTo(x, z, pointIndex);
    }

    public final Vector2 toImagePoint(Vec3 position) {
        float[] values = position.values;
        // A depth below 1e-6, including zero or a negative value, is logged as severe and raised
        // to 1e-6, so the projector never receives a smaller depth.
        if (values[2] < 1.0E-6F) {
            MpLoggerKt.severe(this.getActor().getName() + ".toImageSpace() z is too small: " + values[2] + ". worldZ=" + this.getActor().getWorldZ());
            // clamps the caller's vector in place
            values[2] = 1.0E-6F;
        }
        Projector proj = ((BowlObject) this.getActor()).landscapeView.getProjector();
        return new Vector2(proj.projectX(values[0], values[2]), proj.projectY(values[1], values[2]));
    }

    public final Vector2 toImageSpace2(Vector2 worldPos) {
        float[] values = worldPos.values;
        if (values[1] < 1.0E-6F) {
            MpLoggerKt.severe(this.getActor().getName() + ".toImageSpace() z is too small: " + values[1] + ". worldZ=" + this.getActor().getWorldZ());
            // clamps the caller's vector in place
            values[1] = 1.0E-6F;
        }

        Projector proj = ((BowlObject) this.getActor()).landscapeView.getProjector();
        // The 2D world position is treated as a ground point at height 0, with its second value as
        // the depth.
        Vec3 surfacePoint = new Vec3(values[0], 0.0f, values[1]);
        return new Vector2(proj.projectX(surfacePoint.values[0], surfacePoint.values[2]), proj.projectY(surfacePoint.values[1], surfacePoint.values[2]));
    }

    public final Vector2 toRelativeVector(Vector2 from, Vector2 to) {
        // Both points go through toImageSpace2, so either one may be clamped in place; the result
        // is the screen-space difference, target minus start.
        Vector2 toImage = this.toImageSpace2(to);
        Vector2 fromImage = this.toImageSpace2(from);
        return toImage.minus(fromImage);
    }

    public final Vec3 toWorldSpaceAtHeight(Vector2 imagePoint) {
        // The projector's heightScale for the image Y becomes the depth passed to toWorldSpace,
        // which also becomes the returned Z.
        return this.toWorldSpace(((BowlObject)this.getActor()).landscapeView.getProjector().heightScale(imagePoint.values[1]), imagePoint);
    }

    public final Vec3 toWorldSpace(float heightScale, Vector2 imagePoint) {
        float x = imagePoint.values[0];
        float y = imagePoint.values[1];
        return new Vec3(((BowlObject)this.getActor()).landscapeView.getProjector().unprojectX(x, heightScale),
                ((BowlObject)this.getActor()).landscapeView.getProjector().unprojectY(y, heightScale),
                heightScale);
    }

    public float getSpeedBetween(String fromKey, String toKey) {
        // The result is 0 when skipPathTurn is set, when fromKey is empty, or when fromKey starts
        // with the skin plus "/" and contains "_flip_". Otherwise it is 0 only if both keys start
        // with "rotation/", and 0.25 for any other pair, for example "walk/a" to "rotation/b".
        if (!this.skipPathTurn && !fromKey.equals("") && (!StringUtils.startsWith(fromKey, ((BowlObject)this.getActor()).getSkin() + "/", false) || !StringUtils.contains(fromKey, "_flip_"))) {
            return !StringUtils.startsWith(fromKey, "rotation/", false) || !StringUtils.startsWith(toKey, "rotation/", false) ? 0.25f : 0.0f;
        } else {
            return 0.0f;
        }
    }

    public String[] resolveAnimation(String fromKey, String toKey) {
        AppContext data = ((BowlObject)this.getActor()).animationContext;
        String overrideName;
        // An animation set on the actor's animationContext always wins. Otherwise a single "turn"
        // animation is used when both keys are known animation names, and null is returned when
        // either key is not.
        if (data != null && (overrideName = (String) data.animation) != null) {
            return new String[]{overrideName};
        } else {
            return ((BowlObject)this.getActor()).getAnimationNames().contains(fromKey) && ((BowlObject)this.getActor()).getAnimationNames().contains(toKey) ? new String[]{((BowlObject)this.getActor()).getAnimationName("turn")} : null;
        }
    }

    public final void applyPending() {
        ((BowlObject)this.getActor()).applyPending();
    }

    @Override
    public void applyAnimationOverrides() {
        // The actor is refreshed only when a start or end animation override is set.
        if (this.startAnimation != null || this.endAnimation != null) {
            ((BowlObject)this.getActor()).refresh();
        }
    }

    public float getSpeedFor(int t, String animationName) {
        // A "walk/" clip on t 0 uses the actor's scale speed, a "rotation/" clip uses
        // rotationSpeed, and anything else, including "walk/" with a nonzero t, uses 1.
        return StringUtils.startsWith(animationName, "walk/", false) && t == 0 ? ((BowlObject)this.getActor()).getScaleSpeed() : (!StringUtils.startsWith(animationName, "rotation/", false) ? 1.0f : this.rotationSpeed);
    }

    public float getScale() {
        return this.scale;
    }

    public final DisplayContainer getChildRoot() {
        return ((BowlObject)this.getActor()).arena.getContainer();
    }

    public final void queueIdle() {
        IdleAction action = new IdleAction();
        action.looping = true;
        Script.enqueueScript(this, action);
    }

    @Override
    public final ScriptAction createDefaultAction() {
        IdleAction action = new IdleAction();
        // Unlike queueIdle, which always loops, the default idle action loops only when ready is
        // set.
        action.looping = this.ready;
        return action;
    }

    public final LandscapeHost getLandscapeView() {
        return ((BowlObject)this.getActor()).landscapeView.getHost();
    }

    public final ScriptMotion getPathwayState() {
        return (ScriptMotion) this.pathway.getValue();
    }

    public final AudioPlayer getAudioPlayer() {
        return getWeather();
    }

    public final float getDistanceMeters() {
        return getActor().getDistanceMeters();
    }

    public final SpineAnimator getAnimator() {
        return getTrackQueue();
    }

    /** Moves the actor by its pathway velocity over dt. */
    public final void advance(float dt) {
        // Only the X and Z parts of the velocity move the actor: a velocity of (2, 0, -1) with dt
        // 0.5 moves it by 1 in X and -0.5 in Z.
        Vec3 v = getPathwayState().velocity;
        LandscapeActor a = getActor();
        a.setWorldX(a.getWorldX() + v.values[0] * dt);
        a.setWorldZ(a.getWorldZ() + v.values[2] * dt);
    }

    public final TimelineTool getTimelineTool() {
        return (TimelineTool) this.navigationTool.getValue();
    }

    public final Scheduler getScheduler() {
        return ((BowlObject)this.getActor()).arena.actorTimers;
    }

    public static void queueCommandNoTimeout(ScriptArenaActor actor, String name) {
        SpineAnimationAction command = actor.createCommand(name, false, false);
        // Built with both flags false, and its startTime is set to NaN before it is queued.
        command.startTime = Float.NaN;
        Script.enqueueScript(actor, command);
    }

    public final SpineObject getSpineObject() {
        DisplayObject content = this.getActor().content;
        // The cast throws a ClassCastException when the actor's content is not a SpineObject.
        return (SpineObject) content;
    }

    @Override
    public final String toString() {
        return "ScriptArenaActor, id=" + this.id;
    }

    /** Queues a callback after the queued steps (BaseSceneItem's form). */
    public void addCallback(ActionHandler callback) {
        enqueueCallback(callback);
    }

    /** The script's id and state, for error messages. */
    public final String describe(String separator) {
        // With separator ", " this reads, for example, "id=a, running=true, actor=b".
        return "id=" + id + separator + "running=" + running + separator + "actor=" + getActor().getName();
    }

    public static void queueSound(Script script, String name, int mask) {
        // Accepts any Script, not only arena actors, and queues a PlaySoundAction by name.
        Script.enqueueScript(script, new PlaySoundAction(name));
    }
}
