package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Base of the village characters' scenes (sunbathing, bench, mowing, fishing...): a script on one
 * arena actor that queues its opening steps when it starts, picks its next steps whenever its queue
 * runs empty, hears the arena's messages, and undoes its set-up when it finishes. The scenes name
 * the same hooks differently; each group below is called at one moment, in the order listed.
 */
public abstract class BaseSceneItem extends ActorController implements MessageListener {
    public final ArrayList actors = new ArrayList();
    public final ArrayList persons = new ArrayList();
    public Object currentInteraction;
    public boolean keepAlive;
    public boolean debug;
    /** Set by a scene that starts itself as soon as it is attached (SportRunSession). */
    public boolean autoStart;
    public int depth;
    public int state;
    public int targetNode = -1;
    private final SceneState sceneState = new SceneState();
    private final SceneMotion motion = new SceneMotion();
    private boolean ticking;

    public BaseSceneItem(String id) {
        super(id);
    }

    // Availability: isAiSupported asks every form.

    public boolean isAvailable() {
        return true;
    }

    public boolean canStart() {
        return true;
    }

    public boolean canFinish() {
        return true;
    }

    public boolean isSeasonSupported() {
        return true;
    }

    public boolean isNotWinter() {
        return true;
    }

    @Override
    public boolean isAiSupported() {
        return super.isAiSupported() && isAvailable() && canStart() && canFinish() && isSeasonSupported() && isNotWinter();
    }

    public boolean isSceneDone() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return isSceneDone();
    }

    // Set-up, before the script starts: props, then listeners.

    public void onCreate() {
    }

    public void onInitialize() {
    }

    public void onAttach() {
    }

    public void registerListener() {
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        getDirector().scenes.add(this);
        onCreate();
        onInitialize();
        onAttach();
        registerListener();
    }

    // Opening steps, when the script starts.

    public void startScene() {
    }

    public void buildScript() {
    }

    public void setupScene() {
    }

    @Override
    public void onStart() {
        super.onStart();
        startTimeMs = System.currentTimeMillis();
        startScene();
        buildScript();
        setupScene();
    }

    // Next steps, each time the queue runs empty.

    public void updateScene() {
    }

    public void onTick() {
    }

    public void updateFishing() {
    }

    public void pickIdleAction() {
    }

    public void onIdle() {
    }

    public void onUpdate() {
    }

    public void updateDigging() {
    }

    public void buildLoopScript() {
    }

    @Override
    public void updateTime(long dt) {
        super.updateTime(dt);
        ScriptRuntime runtime = getRuntime();
        if (!running || finishing || ticking || subScript != null || !runtime.queue.isEmpty()
                || (runtime.current != null && runtime.current != runtime.defaultAction
                    && !(runtime.current instanceof IdleAction && ((IdleAction) runtime.current).looping))) {
            return;
        }
        ticking = true;
        try {
            updateScene();
            onTick();
            updateFishing();
            pickIdleAction();
            onIdle();
            updateDigging();
            buildLoopScript();
        } finally {
            ticking = false;
        }
    }

    // Every frame.

    public void fadeOilJet(long dt) {
    }

    @Override
    public void onUpdate(long dt) {
        motion.tick(getActor(), dt);
        fadeOilJet(dt);
    }

    // Messages of the arena (Scheduler) this scene listens to.

    public void onSceneEvent(ItemConfig event) {
    }

    public void onEvent(ItemConfig event) {
    }

    public void onInputEvent(ItemConfig event) {
    }

    public void onEvent(ScriptEvent event) {
    }

    public void onEvent(Object event) {
        if (event instanceof ItemConfig) {
            onMessage((ItemConfig) event);
        }
    }

    public void onPersonEnter(PersonEntry entry) {
    }

    @Override
    public void onMessage(ItemConfig message) {
        onSceneEvent(message);
        onEvent(message);
        onInputEvent(message);
        onEvent(message instanceof ScriptEvent ? (ScriptEvent) message : new ScriptEvent(message));
    }

    // Commands.

    public boolean acceptsCommand(String command) {
        return isSupportedCommand(command);
    }

    public boolean isSupportedCommand(String command) {
        return accepts(command);
    }

    public boolean accepts(String command) {
        return isMatch(command);
    }

    /** Whether the scene answers to the name; none by default. */
    public boolean isMatch(String name) {
        return false;
    }

    @Override
    public EventResult handleCommand(String command) {
        return acceptsCommand(command) ? EventResult.ACCEPT : super.handleCommand(command);
    }

    // Undoing the set-up, when the script finishes.

    public void onDispose() {
    }

    /**
     * Queues a command script as the scene's next step; tracks names the tracks it may use (none:
     * all). The scene's own updates go on beside it (SportRunSession counts down to its run).
     */
    public void addCommand(Script command, String[] tracks) {
        command.blocking = false;
        addChild3(command, null);
    }

    public void cleanup() {
    }

    public void setupRunProfile() {
    }

    public void releaseSounds() {
    }

    public void unregisterListener() {
    }

    public void onStop() {
    }

    public void onExit() {
    }

    public void onStepListenerAttached() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cleanup();
        setupRunProfile();
        releaseSounds();
        unregisterListener();
        onStop();
        onExit();
        onStepListenerAttached();
        onCleanup();
        getDirector().release(this);
    }

    public void setPaused(boolean paused) {
    }

    public void addAction(ControllerBase action) {
        Script.enqueueScript(this, action);
    }

    public void addTask(ControllerBase task, ActionHandler onDone) {
        if (onDone != null) {
            task.onDone.add(onDone);
        }
        Script.enqueueScript(this, task);
    }

    @Override
    public void onPause() {
        super.onPause();
        setPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        setPaused(false);
    }

    // Animation choices. The turn to play after an animation (flag: a turn is wanted):

    public String getNextAnimation(String name, boolean turn) {
        return getAnimationPath(name, turn);
    }

    public String getAnimationPath(String name, boolean turn) {
        return getTurnAnimation(name, turn);
    }

    public String getTurnAnimation(String name, boolean turn) {
        return resolveAnimation(name, turn);
    }

    public String resolveAnimation(String name, boolean turn) {
        return resolveAssetName(name, turn);
    }

    public String resolveAssetName(String name, boolean turn) {
        return resolveAnimationName(name, turn);
    }

    public String resolveAnimationName(String name, boolean turn) {
        return getRotationName(name, turn);
    }

    public String getRotationName(String name, boolean turn) {
        return turn ? ((BowlObject) getActor()).getAnimationName("turn") : null;
    }

    /**
     * The turn between two animations: the scene's turn after `fromKey` when both are known to
     * the actor, else the actor's own.
     */
    @Override
    public String[] resolveAnimation(String fromKey, String toKey) {
        String[] turn = super.resolveAnimation(fromKey, toKey);
        if (turn == null || ((BowlObject) getActor()).animationContext != null) {
            return turn;
        }
        String name = getNextAnimation(fromKey, true);
        return name == null ? null : new String[]{name};
    }

    // Mix time between two animations.

    public float getStepSpeed(String from, String to) {
        return getTransitionWeight(from, to);
    }

    public float getTransitionWeight(String from, String to) {
        return getMixDuration(from, to);
    }

    public float getMixDuration(String from, String to) {
        return getTransitionDuration(from, to);
    }

    public float getTransitionDuration(String from, String to) {
        return getAnimationSpeed(from, to);
    }

    public float getAnimationSpeed(String from, String to) {
        return getStepOffset(from, to);
    }

    public float getStepOffset(String from, String to) {
        return super.getSpeedBetween(from, to);
    }

    @Override
    public float getSpeedBetween(String fromKey, String toKey) {
        return getStepSpeed(fromKey, toKey);
    }

    // Play speed: the walk is scaled by the scene's speed (GrandpaSwimmingScene's: 5 in an accelerated world).

    public float getFrameSpeed() {
        return getSpeedMultiplier();
    }

    public float getSpeedMultiplier() {
        return 1.0f;
    }

    /** How often grandpa's life picks the scene, against the other scenes' weights (HomeLifeScript). */
    public float getWeight() {
        return 1.0f;
    }

    @Override
    public float getSpeedFor(int track, String name) {
        float speed = super.getSpeedFor(track, name);
        return track == 0 && StringUtils.startsWith(name, "walk/", false) ? speed * getFrameSpeed() : speed;
    }

    // Whether an animation may be cut by the actor's own moves (turning to a target).

    public boolean isInterruptible(String name) {
        return shouldLoop(name);
    }

    public boolean shouldLoop(String name) {
        return shouldSkipSound(name);
    }

    public boolean shouldSkipSound(String name) {
        return true;
    }

    public void refreshPose() {
    }

    // After each queued step is done.

    public void onDraw(ControllerBase controller) {
    }

    public void updateColors(ColorUpdate update) {
    }

    @Override
    public void onEvent(ControllerBase action) {
        super.onEvent(action);
        onDraw(action);
        updateColors(new ColorUpdate(action));
    }

    // Helpers the scenes share.

    public SceneArena getArena() {
        return SceneArena.of(((BowlObject) getActor()).arena);
    }

    public SceneArena getContainer() {
        return getArena();
    }

    public SceneArena getStage() {
        return getArena();
    }

    public LandscapeScreen getGame() {
        return getLandscapeView().getContext().screen;
    }

    public SceneArena getDirector() {
        return getArena();
    }

    public VillageArena getWorld() {
        return ((BowlObject) getActor()).arena;
    }

    public Object getStateMachine() {
        return null;
    }

    public Object getModel() {
        return null;
    }

    public SpineAnimator getSpineProvider() {
        return super.getTrackQueue();
    }

    @Override
    public SpineAnimator getTrackQueue() {
        return getSpineProvider();
    }

    /** Where the scene takes place (GrandpaWellScene: 1 = at the well); set by setZone/enterZone. */
    public int zone;
    public float timeOffset;

    public void setZone(int zone) {
        this.zone = zone;
    }

    public void enterZone(int zone) {
        this.zone = zone;
    }

    public boolean isTransparent() {
        return false;
    }

    /** The (actor animation, door animation) pair of a part of the scene; null: none. */
    public kotlin.Pair createPartSprite(int part) {
        return null;
    }

    public SoundPlayer getSoundContext() {
        return soundContext();
    }

    public void startScript() {
        advance();
    }

    /** The landscape's spots (the nav mesh) as PeepOutCandleScene reads them. */
    public final java.util.function.Supplier<NavMesh> spots = this::getNavMesh;

    public NavMesh getPathPoints() {
        return getNavMesh();
    }

    public Messenger getItemQueue() {
        return getScheduler();
    }

    public Messenger getMessenger() {
        return getScheduler();
    }

    public Messenger getEventBus() {
        return getScheduler();
    }

    public Messenger getEvents() {
        return getScheduler();
    }

    public Messenger registry() {
        return getScheduler();
    }

    public LandscapeActor getHost() {
        return getActor();
    }

    public AudioPlayer getAudio() {
        return getWeather();
    }

    /** Queues a callback step. */
    public EnvironmentState getWorldState() {
        return getEnvironment();
    }

    public void placeAt(float x, float z, int node) {
        teleportTo(x, z, node);
    }

    public void setStage(int state) {
        this.state = state;
    }

    /** Queues his coming out of the home (mode 2: walking out; 1: peeking). */
    public void leaveHome(int mode) {
        Script.enqueueScript(this, new AnimationStateTask("home_out", mode == 1 ? PeekWalkMode.PEEK : PeekWalkMode.WALK));
    }

    public boolean persistent;

    public SceneState getOptions() {
        return getSceneState();
    }

    public void runAction(ActionHandler action) {
        enqueueCallback(action);
    }

    /** Queues a step that is done when it says so (AbductionStep: when its UFO sequence ends). */
    public void runAction(ControllerBase action) {
        Script.enqueueScript(this, action);
    }

    public void runScript(Script script, ActionHandler onFinish) {
        startSubScript(script, onFinish);
    }

    public ControllerBase createEndScript() {
        return getExitAction();
    }

    /** Starts the steps queued so far; with none queued yet it waits for them. */
    public void commit() {
        if (!getRuntime().queue.isEmpty()) advance();
    }

    /** Puts the scene's actor back in a plain state (stopped, no extra skin, setup pose) before its steps. */
    public void reset() {
        if (getActor() instanceof MovingActor) {
            ((MovingActor) getActor()).reset();
        }
    }

    public VillageArena getSceneHost() {
        return getWorld();
    }

    public LandscapeView getRenderer() {
        return ((BowlObject) getActor()).landscapeView;
    }

    public SoundController getSoundController() {
        return ((BowlObject) getActor()).soundController;
    }

    public boolean hasStartMode(int mode) {
        return hasFlag(mode);
    }

    public final void addStep(ActionHandler step) {
        enqueueCallback(step);
    }

    /** Queues a step run as a sub-script. */
    public final void addStep(Script step) {
        Script.enqueueScript(this, step);
    }

    /** The (animation, door animation) pair of a home transition of the given type; null: none. */
    public Object getTransition(int type) {
        return null;
    }

    public boolean isActivityBlocked(String activity) {
        return false;
    }

    public LandscapeActor requireLandscapeContext() {
        return getActor();
    }

    public rs.lib.mp.spine.SpineObject spineObject() {
        return getSpineObject();
    }

    public rs.lib.mp.spine.SpineObject getSkeleton() {
        return getSpineObject();
    }

    /** Seconds since the scene started. */
    public float getTime() {
        return getElapsedSeconds();
    }

    public long startTimeMs;

    public SoundPlayer getSoundManager() {
        return getArena().getSoundManager();
    }

    public Messenger getMessageBus() {
        return getScheduler();
    }

    public NavMesh getNavigation() {
        return getNavMesh();
    }

    public boolean isStartMode(int flag) {
        return hasFlag(flag);
    }

    public void enterState(int state) {
        setState(state);
    }

    public SceneState getConditions() {
        return getSceneState();
    }

    public ControllerBase createExitCommand() {
        return getExitAction();
    }

    public NavMesh getLocationMap() {
        return getNavMesh();
    }

    public BowlObject getBody() {
        return (BowlObject) getActor();
    }

    /** The actor's world position (x, z). */
    public Vector2 getPosition() {
        return new Vector2(getActor().getWorldX(), getActor().getWorldZ());
    }

    /** The side the actor faces: -1 left, +1 right. */
    public int getRotation() {
        return Directions.sign(getActor().getDirection());
    }

    public Home getHome() {
        return getScene();
    }

    public SceneMotion getMotion() {
        return motion;
    }

    public MovingActor getActiveSkier() {
        return getArena().activeSkier;
    }

    /** The slope the skiers run down, in degrees (guessed). */
    public float getSlopeAngle() {
        return 20.0f;
    }

    public void refreshAppearance() {
        ((BowlObject) getActor()).refresh();
    }

    public GameGlobals getRandom() {
        return GameGlobals.random;
    }

    public SceneState getSceneState() {
        return sceneState;
    }

    public SceneState getState() {
        return sceneState;
    }

    public SceneState getWorkState() {
        return sceneState;
    }

    public SceneState getCondition() {
        return sceneState;
    }

    public SceneState getSettings() {
        return sceneState;
    }

    public String getSeasonId() {
        return getEnvironment().season.getName();
    }

    public String getSeason() {
        return getSeasonId();
    }

    public String getSeasonName() {
        return getSeasonId();
    }

    public float getRunTime() {
        return getElapsedSeconds();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean hasStartOption(int flag) {
        return hasFlag(flag);
    }

    public boolean isInState(int flag) {
        return hasFlag(flag);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMode(int state) {
        this.state = state;
    }

    public void setPose(int state) {
        this.state = state;
    }

    public void setTrack(int state) {
        this.state = state;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setTargetNode(int node) {
        this.targetNode = node;
    }

    public boolean isInZone(int zone) {
        return hasFlag(zone);
    }

    public NavMesh getNodeGraph() {
        return getNavMesh();
    }

    public NavMesh getPath() {
        return getNavMesh();
    }

    public void placeAt(Vector2 position) {
        setWorldPosition2(position);
    }

    public void placeAt(int direction, Vector2 position) {
        setArenaDirection(direction);
        setWorldPosition2(position);
    }

    public void setDirectionAndIdle(int direction) {
        setArenaDirection(direction);
        queueIdle();
    }

    public void waitFor(long millis) {
        sleep(millis);
    }

    public void proceed() {
        advance();
    }

    public void complete() {
        advance();
    }

    public void finishScene() {
        advance();
    }

    public void addCallback(ActionHandler callback) {
        enqueueCallback(callback);
    }

    public void runCallback(CallbackAction action, ActionHandler onDone) {
        addTask(action, onDone);
    }

    public void enqueueAction(ControllerBase action) {
        Script.enqueueScript(this, action);
    }

    public void startChild(Script child, Callback2 onFinish) {
        addChild(child, onFinish);
    }

    public ScriptRuntime getRunner() {
        return getRuntime();
    }

    public ControllerBase getExitAction() {
        return new ExitScriptAction();
    }

    public ControllerBase createExitAction() {
        return getExitAction();
    }

    public ControllerBase createExitTask() {
        return getExitAction();
    }

    public ControllerBase createClosingAction() {
        return getExitAction();
    }

    public ControllerBase createFinish() {
        return getExitAction();
    }

    public ControllerBase createFinishScript() {
        return getExitAction();
    }
}
