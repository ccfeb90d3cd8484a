package yo.lib.mp.gl.landscape.arena;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineObjectLoadTask;
import rs.lib.mp.spine.SpineSkeleton;
import rs.lib.mp.spine.SpineTrackEntry;
import unnamed.ActionHandler;
import unnamed.AppContext;
import unnamed.SpineActor;
import unnamed.StageMotionEvent;
import unnamed.Rectangle;
import unnamed.Script;
import unnamed.ScriptAction;
import unnamed.SoundController;
import unnamed.Vector2;
import unnamed.VillageArena;

/**
 * A spine character of the village arena: it loads its skeleton from the arena's assets (folder,
 * atlas, skeleton files), plays its initial animation once loaded, moves in the arena's world and
 * runs scripts. Subclasses set the asset names in their constructors and react through the
 * on-hooks (spine loaded, tap, tick, script finish).
 */
public class BowlObject extends SpineActor implements unnamed.CutsceneDirector {
    /** A paused actor defers its scene. */
    @Override
    public boolean isSkipping() {
        return !playState;
    }

    @Override
    public double getElevation() {
        return landscapeView.getSkyModel().getSunAltitude();
    }

    @Override
    public void runAfter(Runnable task) {
        unnamed.ThreadControllerHolder.getMain().post(task);
    }

    /** The actor's scene is over. */
    @Override
    public void finish() {
        finished = true;
        onSceneFinished();
    }

    public final VillageArena village;
    public final VillageArena world;
    public final VillageArena arena;

    /** The village bench as this actor sits on it. */
    public unnamed.BenchLayout getBenches() {
        return new unnamed.BenchLayout(this);
    }
    /** The arena's landscape helper (nav mesh, spots). */
    public final unnamed.LandscapeHelper landscape;
    public final SpineObject spineObject;
    /** The spine object, as the walking scripts name it. */
    public final SpineObject skeleton;
    public final SpineObject armature;
    /** Called by the scene running on the actor: when it is asked to stop, and when it finishes. */
    public ActionHandler callback;
    public ActionHandler finishCallback;
    public final SoundController soundController;

    public String assetDir;
    public String resourceDir;
    public String folder;
    public String spineFolder;
    public String assetPath;
    public String texturePath;
    public String assetName;
    public String atlasName;
    public String[] skeletonNames;
    public String[] skeletonFiles;
    public String skinName;
    /** The animation looped once loaded when initialAnimation is not set. */
    public String defaultAnimation;
    public int loadMode;
    public int drawLayer;
    public int depth;
    public float touchBottomOffset;
    public float touchHeight;
    public float touchWidth;
    public float looksOffset;
    public float shadowScale = 1.0f;
    /** The speed the actor walks at, in world units per second. */
    public float speed = 100.0f;
    public boolean spawned;
    public boolean finished;
    public boolean ready;
    public boolean isSpineLoaded;
    public boolean loadStarted;
    public boolean initialized;
    public String[] alphaSlots = new String[0];
    public final ArrayList<String> preloadedAnimations = new ArrayList<>();
    public final ArrayList<ActionHandler> readyCallbacks = new ArrayList<>();
    /** The names and entries of the tracks: the same arrays as trackAnims and trackEntries. */
    public final String[] trackNames = trackAnims;
    public final String[] currentAnimations = trackAnims;
    public final SpineTrackEntry[] tracks = trackEntries;
    /** Overrides a script gives for the start and the end of a walk; null keeps the gait's own. */
    public String startAnimation;
    public String endAnimation;
    /** Ground points (x, z) a script makes the actor pass in place of its own route; null: none. */
    public ArrayList<Vector2> pathOverride;
    /** Multiplies the time scale of the animations a script plays. */
    public float speedScale = 1.0f;
    public final unnamed.AmbientLight ambient = new unnamed.AmbientLight(this);
    /** The actor's script finishes when one of its child scripts finishes. */
    public boolean endsWithChild;
    /** Set by a script to force the animation of the actor's turns. */
    public AppContext animationContext;
    /** The arena zone the actor stands in (ZoneIds). */
    public String zone = unnamed.ZoneIds.NONE;

    public String getZone() {
        return zone;
    }

    /** The asset folder and atlas, as the dog's things name them. */
    @Override
    public rs.lib.mp.spine.SpineTrackEntry[] getTrackEntries() {
        return trackEntries;
    }

    @Override
    public String[] getTrackNames() {
        return trackNames;
    }

    public String getGroup() {
        return resourceDir;
    }

    public void setGroup(String group) {
        resourceDir = group;
    }

    public String getSkeletonGroup() {
        return atlasName;
    }

    public void setSkeletonGroup(String group) {
        atlasName = group;
    }

    public void setLocation(unnamed.ArenaLocation location) {
        zone = location instanceof unnamed.ArenaKind ? ((unnamed.ArenaKind) location).id : unnamed.ZoneIds.NONE;
    }

    public void setTargetLocation(unnamed.ArenaLocation location) {
        setLocation(location);
    }

    public unnamed.ArenaKind getArenaKind() {
        return (unnamed.ArenaKind) getLocation();
    }

    /** The x of the route point (points: x of each end, left first). */
    public float pointX(float[] points, int index) {
        return points[index];
    }

    public unnamed.ArenaLocation getLocation() {
        return unnamed.ZoneIds.NONE.equals(zone) ? null : unnamed.ArenaKind.of(zone);
    }

    /** A task that starts loading the actor, then runs start (a Function0; null: none). */
    /** Starts loading the actor; onLoaded (a Function0) runs once it is loaded. */
    public unnamed.TaskQueue load(Object onLoaded) {
        unnamed.TaskQueue queue = new unnamed.TaskQueue();
        queue.add(createTask(onLoaded));
        queue.start();
        return queue;
    }

    public unnamed.TaskQueue load(unnamed.LoadCallback onLoaded) {
        return load(onLoaded == null ? null : (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            onLoaded.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Told of each step of the walk with the foot (HandCarrierActor.onStepSignal is the same). */
    public final unnamed.EventDispatcher dirtyFlag = new unnamed.EventDispatcher();

    public unnamed.ImageLoadTask createLoadTask(Object onLoaded) {
        return createTask(onLoaded);
    }

    public unnamed.ImageLoadTask createTask(Object start) {
        BowlObject actor = this;
        return new unnamed.ImageLoadTask() {
            @Override
            public void doStart() {
                actor.doInit();
                if (start instanceof unnamed.ActionHandler) {
                    ((unnamed.ActionHandler) start).invoke(actor);
                } else if (start != null) {
                    ((kotlin.jvm.functions.Function0) start).invoke();
                }
                done();
            }
        };
    }

    public BowlObject(VillageArena arena) {
        this(arena, new SpineObject(arena.spineManager));
    }

    public BowlObject(unnamed.SceneArena arena) {
        this(arena.arena);
    }

    private BowlObject(VillageArena arena, SpineObject spine) {
        super(arena.getView(), spine);
        this.village = arena;
        this.world = arena;
        this.arena = arena;
        this.spineObject = spine;
        this.skeleton = spine;
        this.armature = spine;
        this.soundController = arena.soundController;
        this.landscape = arena.landscapeHelper;
        // An actor put on the stage loads its skeleton; once loaded it plays its initial animation.
        getOnAddedToStage().add((unnamed.EventListener) event -> initialize());
    }

    /** The view y of the layer the actor is drawn in (its container's y); mask: Kotlin's defaults mask. */
    public float getLayerY(int mask) {
        unnamed.DisplayContainer layer = parent;
        return layer == null ? 0.0f : layer.getY();
    }

    /** Empties the track at once. */
    public void clearTrack(int track) {
        clearTrack(this, track);
    }

    public void finishTrack() {
        clearTrack(0);
    }

    public SpineTrackEntry getTrackEntry(int track) {
        return trackEntries[track];
    }

    public SpineTrackEntry getMainTrack() {
        return trackEntries[0];
    }

    public float getAnimationDuration(String name) {
        return spineObject.getState().getAnimationDuration(name);
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    public boolean isBlocked() {
        return scriptBlocked;
    }

    public boolean isMoving;
    public boolean hasNumberedCycle;
    public boolean hasStepAnimation;
    public unnamed.PredicateHolder anglePredicate;
    public unnamed.LevelId levelId = unnamed.LevelId.defaultLevel;
    public final unnamed.WalkMotion walkMotion = new unnamed.WalkMotion();

    public unnamed.LevelId getLevelId() {
        return levelId;
    }

    public unnamed.WalkMotion getMotion() {
        return walkMotion;
    }

    /** Flat ground at the actor's depth. */
    public unnamed.GroundLevel getGround() {
        return new unnamed.GroundLevel(getWorldZ());
    }

    /** Hook before a walk starts. */
    public void prepareForMotion() {
    }

    public boolean hasLegs() {
        return this instanceof unnamed.BipedActor || this instanceof unnamed.HandCarrierActor;
    }

    public boolean canTurn() {
        return hasLegs();
    }

    /** The leading leg (1 or 2), else the given one. */
    public int getLeg(int leg) {
        return getLeadingLeg() != 0 ? getLeadingLeg() : leg;
    }

    /** Index of a leg (1, 2) in a per-leg range. */
    public int resolveLeg(int leg) {
        return leg == 2 ? 1 : 0;
    }

    /** World units walked per second of walk animation. */
    public float getDefaultMetricScale() {
        return getWalkSpeed();
    }

    /** The 8-way angle the actor looks in (0, 45, ... 315). */
    public int getAngle8() {
        return getViewAngle();
    }

    public void stopScript() {
        cancelScript();
    }

    /** Hooks for the scenes: the actor was petted; the scene it played in is over. */
    public void onPetted() {
    }

    public void onSceneFinished() {
    }

    /** The name of the current gait. */
    public String getGait() {
        return getGaitName();
    }

    public SpineSkeleton getSkeleton() {
        return spineObject.getSkeleton();
    }

    public void setSpawned(boolean value) {
        spawned = value;
    }

    /** A visitor waits hidden for its event (hideUntilPlaced): placed in the world (depth 0 is nowhere yet), it shows. */
    public boolean hiddenUntilPlaced;

    public void hideUntilPlaced() {
        hiddenUntilPlaced = true;
        setVisible(false);
    }

    @Override
    public void updateProjection() {
        super.updateProjection();
        if (hiddenUntilPlaced && Float.isFinite(getWorldX()) && getWorldZ() > 0.0f) {
            hiddenUntilPlaced = false;
            setVisible(true);
        }
    }

    public void setMode(int mode) {
        setLoadMode(mode);
    }

    public void setLoadMode(int mode) {
        loadMode = mode;
    }

    public void setDrawLayer(int layer) {
        drawLayer = layer;
    }

    public void setDepth(int value) {
        depth = value;
        setDrawZ((float) value);
    }

    public void setLooksOffset(float value) {
        looksOffset = value;
    }

    public void setAlphaSlots(String[] slots) {
        alphaSlots = slots;
    }

    /** The skin is applied at once when the skeleton is loaded, else after loading. */
    public void setSkinName(String name) {
        skinName = name;
        if (isSpineLoaded) {
            getSkeleton().setSkin(name);
        }
    }

    public String skinId() {
        return skinName;
    }

    // ---- loading ----

    /** The folder of the assets: whichever of the folder fields the subclass set. */
    public String getAssetFolder() {
        if (assetDir != null) {
            return assetDir;
        }
        if (spineFolder != null) {
            return spineFolder;
        }
        if (resourceDir != null) {
            return resourceDir;
        }
        if (folder != null) {
            return folder;
        }
        return assetPath;
    }

    public String[] getSkeletonList() {
        return skeletonFiles != null ? skeletonFiles : skeletonNames;
    }

    /** Starts loading the skeleton; doTick completes the load when the spine reports it loaded. */
    public void doInit() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        String folder = getAssetFolder();
        String atlas = atlasName != null ? atlasName : assetName;
        String prefix = folder != null ? folder + "/" : "";
        spineObject.atlasPath = prefix + atlas + ".atlas";
        ArrayList<String> paths = new ArrayList<>();
        String[] skeletons = getSkeletonList();
        if (skeletons != null) {
            for (String skeleton : skeletons) {
                paths.add(prefix + skeleton);
            }
        }
        spineObject.skeletonPaths = paths;
        SpineObjectLoadTask task = new SpineObjectLoadTask(spineObject);
        spineObject.setLoadTask(task);
        task.start();
    }

    /** Starts loading once. */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        doInit();
    }

    public void preloadAnimations(String[] names) {
        for (String name : names) {
            preloadedAnimations.add(name);
        }
    }

    /** Skin, events, initial animation, position and bounds, then the subclass hooks. */
    public void spineLoaded() {
        isSpineLoaded = true;
        ready = true;
        String skin = skinId();
        if (skin != null) {
            getSkeleton().setSkin(skin);
        }
        onAddEvents();
        updateTurnFlags();
        updatePivotAttachment();
        applyDefaultPosition();
        getBounds().assign(computeBounds());
        if (initialAnimation == null) {
            initialAnimation = defaultAnimation;
        }
        if (initialAnimation != null) {
            SpineTrackEntry entry = setAnimation(0, initialAnimation, true, false);
            entry.setLoop(true);
        }
        refreshSlots();
        afterBuild();
        onSpineLoaded();
        onReady();
        readySignal.value = true;
        readySignal.dispatch(this);
        for (ActionHandler callback : new ArrayList<>(readyCallbacks)) {
            callback.invoke(this);
        }
        readyCallbacks.clear();
        isAttached = true;
        doPlayStateChange(isPlayState());
        doAttach();
        updateLight();
    }

    public void onSpineLoaded() {
    }

    /** True once the skeleton is loaded in the landscape; doAttach ran then. */
    public boolean isAttached;

    public void doAttach() {
    }

    /** Applies the landscape's light to the skeleton's colour. */
    public void updateLight() {
        applyColorTransform();
    }

    /** Runs the callback with this actor once it is ready (at once when it is). */
    public unnamed.ImageLoadTask then(ActionHandler callback) {
        if (callback == null) {
        } else if (ready) {
            callback.invoke(this);
        } else {
            readyCallbacks.add(callback);
        }
        return createTask(null);
    }

    /** A queue holding the task that loads the actor. */
    /** Across the view at its depth: from the left edge to the right one (the horse's cart route). */
    public unnamed.ActorRoute getRoute() {
        return new unnamed.ActorRoute(new float[]{edgeX(this, 2, 0), edgeX(this, 1, 0)});
    }

    /** World x of the view edge that an actor heading to side (1 left, 2 right) comes in by, at its depth. */
    public static float edgeX(BowlObject actor, int side, int mask) {
        unnamed.Projector projector = actor.requireProjector();
        float x = side == 2 ? 0.0f : actor.landscapeView.width / projector.camera.scale;
        return projector.unprojectX(x, actor.getWorldZ());
    }

    /** The world x range of the view at the actor's depth, left edge to right. */
    public static unnamed.BoundsValue boundsOf(BowlObject actor) {
        return new unnamed.BoundsValue(edgeX(actor, 2, 0), edgeX(actor, 1, 0));
    }

    /** A random world X in range (min x, max y) to walk to; mask as in edgeX. */
    public static float pickTargetX(BowlObject actor, Vector2 range, int mask) {
        return range.values[0] + unnamed.GameGlobals.random.nextFloat() * (range.values[1] - range.values[0]);
    }

    public static float edgeWorldX(BowlObject actor, int side, int mask) {
        return edgeX(actor, side, mask);
    }

    public static unnamed.TaskQueue toTask(BowlObject actor) {
        unnamed.TaskQueue queue = new unnamed.TaskQueue();
        queue.add(actor.then(null));
        return queue;
    }

    public static Script runScript(yo.lib.mp.gl.landscape.actor.LandscapeActor actor, Script script) {
        return actor.runScript(script);
    }

    /** Runs the script on this actor; onFinish (may be null) is called when it finishes. */
    public void attach(Script script, ActionHandler onFinish) {
        if (onFinish != null) {
            script.setFinishCallback(onFinish);
        }
        runScript(script);
    }

    /** Runs the script on this actor as attach does, and gives it back. */
    public Script runScript(Script script, ActionHandler onFinish) {
        attach(script, onFinish);
        return script;
    }

    /** Drops the running script and the spawn state. */
    /**
     * What the abduction's runners set as they run off (DispatchLambda 12, 13): standing or not, the
     * slots their carried actor hangs on, the carried actor, the place along the path (NaN: none).
     */
    public boolean isStanding = true;
    public String[] attachedSlots = new String[0];
    public BowlObject carriedActor;
    public float fraction = Float.NaN;

    /** Plays the named action's clip, looping. */
    public void playAction(String name) {
        setAnimation(name);
    }

    /** Screen units per world unit at the actor's depth. */
    public float distanceScale() {
        return getZScale();
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setArenaKind(unnamed.ArenaKind kind) {
        setLocation(kind);
    }

    /** Puts the actor on the ground. */
    public void snapToGround() {
        setWorldY(0.0f);
    }

    public void reset() {
        cancelScript();
        resetState();
    }

    /** Puts the actor back at its start, as when it first appeared. */
    public void restart() {
        resetState();
        applyDefaultPosition();
    }

    public void onAddEvents() {
    }

    public void applyDefaultPosition() {
    }

    public void afterBuild() {
    }

    /** The alpha slots follow the actor's alpha. */
    public void refreshSlots() {
        for (String slot : alphaSlots) {
            spineObject.setSlotAlpha(slot, getAlpha());
        }
    }

    public void updateShadowColor() {
    }

    public Rectangle computeBounds() {
        return getBoundsWithSkin();
    }

    public void resetState() {
        finished = false;
        spawned = false;
    }

    public boolean isNight() {
        return getContext().isNight();
    }

    // ---- frames, taps, scripts ----

    @Override
    public void doTick(long deltaMs) {
        if (!isSpineLoaded && loadStarted && spineObject.isLoaded()) {
            spineLoaded();
        }
    }

    @Override
    public void doTap(StageMotionEvent event) {
        Script script = getScript();
        if (script instanceof unnamed.ScriptArenaActor) {
            ((unnamed.ScriptArenaActor) script).onPointerEvent(event);
        }
    }

    /** Set to true and dispatched once the actor is built and ready. */
    public final unnamed.Signal readySignal = new unnamed.Signal(false);

    /** Whether the actor, moving by the screen delta, has left the view on that side. */
    public boolean shouldStopMoving(Vector2 screenDelta) {
        float x = requireProjector().projectX(getWorldX(), getWorldZ());
        float margin = 200.0f;
        return screenDelta.values[0] > 0.0f ? x > landscapeView.width + margin : screenDelta.values[0] < 0.0f && x < -margin;
    }

    /** Stops what the actor plays on its main track. */
    public void stopAction() {
        clearTrack(this, 0);
    }

    /**
     * The world x just outside the view edge that an actor heading to side (1 left, 2 right) comes
     * in by, at the actor's depth (as edgeX: heading right, it starts left of the view); the int is
     * Kotlin's defaults mask.
     */
    public static float offscreenX(BowlObject actor, int side, int mask) {
        unnamed.Projector projector = actor.requireProjector();
        float margin = 100.0f;
        float x = side == 2 ? -margin : actor.landscapeView.width + margin;
        return projector.unprojectX(x, actor.getWorldZ());
    }

    public void doScriptFinish(Script script) {
    }

    /** The debug pivot marker follows the flag. */
    public void onShowActorPivotsChange(boolean show) {
        if (isSpineLoaded) {
            updatePivotAttachment();
        }
    }

    /**
     * The animation name for the current gait, e.g. "walk/stop" for "stop"; "start" and "end" give
     * the script's overrides when it set them.
     */
    /** The animation playing on track 0; null: none. */
    public String getAnimationName() {
        return spineObject.getCurrentAnimation(0);
    }

    /** Loops the animation on track 0. */
    public SpineTrackEntry setAnimation(String name, boolean loop) {
        return setAnimation(0, name, loop, false);
    }

    public void clearAnimation() {
        spineObject.getState().clearTracks();
    }

    public SpineTrackEntry setAnimation(String name) {
        SpineTrackEntry entry = setAnimation(0, name, true, false);
        entry.setLoop(true);
        return entry;
    }

    public String getAnimationName(String name) {
        if ("start".equals(name) && startAnimation != null) {
            return startAnimation;
        }
        if ("end".equals(name) && endAnimation != null) {
            return endAnimation;
        }
        return resolveAnimName(getGaitName() + "/" + name);
    }

    public void setStartAnimation(String name) {
        startAnimation = name;
    }

    public void setEndAnimation(String name) {
        endAnimation = name;
    }

    /** A standing actor takes up the start animation override (else its initial animation). */
    public void refresh() {
        if (!isSpineLoaded || moving) {
            return;
        }
        String name = startAnimation != null ? startAnimation : initialAnimation;
        if (name != null) {
            setAnimation(0, name, true, false);
        }
    }

    /** The animations the actor declares it can play (subclasses add theirs). */
    public Set<String> getAnimationNames() {
        return new LinkedHashSet<>(preloadedAnimations);
    }

    /** Runs the callback that waits for the actor's next step, if one is flagged. */
    public void applyPending() {
        if ((Boolean) scriptFlag.value) {
            runPendingCallback();
        }
    }

    /** Drops the points of pathOverride that the actor has reached on the ground. */
    public void updateRoute() {
        ArrayList<Vector2> path = pathOverride;
        if (path == null) {
            return;
        }
        Vector2 position = getWorldPositionXZ();
        while (!path.isEmpty() && path.get(0).sub(position).length() < 1.0f) {
            path.remove(0);
        }
    }

    /** The horizontal distance the root bone travels over the animation, in world units. */
    public float getAnimationDistance(String name) {
        SpineTrackEntry entry = spineObject.getState().setAnimation(1, name, false);
        float duration = entry.getAnimationEnd();
        float start = spineObject.getBonePosition("root", 0.0f).values[0];
        float end = spineObject.getBonePosition("root", duration).values[0];
        spineObject.getState().clearTrack(1);
        return Math.abs(end - start) * getScale();
    }
}
