package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A character of the village arena with a will of its own (the cat, the Easter bunny): it decides
 * which touches and script commands it takes, builds the controller of each pose and sets the
 * speed of its walk tracks.
 */
public class SpineCharacter extends BackgroundActor {
    public boolean started;
    public String skeletonFolder;
    public String textureFolder;
    public boolean moveEnabled;
    public float moveSpeed;
    public int trackCount = 1;
    /** The animation played between two gaits, by (from, to) gait names. */
    public java.util.Map<kotlin.Pair<String, String>, TransitionTrack> transitions = new java.util.HashMap<>();

    public SpineCharacter(VillageArena arena) {
        super(arena);
    }

    public void setTrackCount(int count) {
        trackCount = count;
    }

    /** The pose it is in (stand, sit, lie...). */
    public PoseType pose;
    /** Animations (skins) added over the character's own, by applyAnimationOverrides. */
    public final java.util.ArrayList<String> animationOverrides = new java.util.ArrayList<>();

    public final VillageArena village() {
        return village;
    }

    public float getMaxSpeed() {
        return moveSpeed;
    }

    public void setMaxSpeed(float speed) {
        moveSpeed = speed;
    }

    public void setWalkGait(Gait gait) {
        setGaitWalk(gait);
    }

    public void setPose(PoseType pose) {
        this.pose = pose;
    }

    @Override
    public String getPoseName() {
        return pose == null || pose == PoseType.STAND ? "idle" : pose.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The entries and names of its tracks. */
    public final rs.lib.mp.spine.SpineTrackEntry[] getEffectiveTrackAnimations() {
        return trackEntries;
    }

    public final String[] getEffectiveAnimations() {
        return trackAnims;
    }

    /** The area under the straight line from a to b (x along, y up). */
    public static float areaUnder(Vector2 a, Vector2 b) {
        return (b.data[0] - a.data[0]) * (a.data[1] + b.data[1]) / 2.0f;
    }

    public EventResult onTouch(TouchEvent touchEvent) {
        return canHandleEvent(touchEvent);
    }

    /** The landscape's info changed (or is first known). */
    public void onLandscapeChanged(yo.lib.mp.model.landscape.LandscapeInfo info) {
    }

    public void onSkeletonLoaded() {
    }

    /** Runs when its skeleton is loaded, before onSkeletonLoaded (events, gaits). */
    public void onAttach() {
    }

    public void onTrackEvent(int trackIndex, SpineAnimationAction action, rs.lib.mp.spine.SpineTrackEntry trackEntry) {
    }

    public boolean acceptsAction(String name) {
        return true;
    }

    public void applyAnimationOverrides() {
        animationOverrides.clear();
    }

    public final void addAnimations(String[] names) {
        java.util.Collections.addAll(animationOverrides, names);
    }

    /** The action that brings it into the pose; null: none. */
    public ControllerBase createState(PoseType pose) {
        return null;
    }

    public void onPrepare() {
    }

    public final boolean isStageAttached() {
        return isOnStage();
    }

    /** The player of its sounds, on the landscape's sound pool. */
    public final SoundPlayer getSoundPool() {
        return getSoundContext();
    }

    public final void applySkin(rs.lib.mp.spine.CppSpineCompositeSkin skin) {
        setCompositeSkin(skin);
    }

    /** The scale its gait speeds and distances are measured in. */
    public float getScaleValue() {
        return getScale();
    }

    public void setRunGait(Gait gait) {
        setGaitRun(gait);
    }

    /** Seconds of the named animation's first fraction (its spine duration; speed is the pace it is played for). */
    public float getTrackLength(String animationName, float speed, float fraction) {
        return spineObject.getState().getAnimationDuration(animationName) * fraction;
    }

    @Override
    public String getAssetFolder() {
        return this.skeletonFolder != null ? this.skeletonFolder : super.getAssetFolder();
    }

    /** Adds a gait the character can move in. */
    public final void addAnimationConfig(Gait gait) {
        this.gaits.put(gait.name, gait);
    }

    /**
     * A character not on the stage yet (a visitor just made for its scene) is handed to the
     * callback at once: the scene puts it on the stage, where it loads; otherwise once ready.
     */
    @Override
    public ImageLoadTask then(ActionHandler callback) {
        if (!ready && parent == null && callback != null) {
            callback.invoke(this);
            return createTask(null);
        }
        return super.then(callback);
    }

    /** Picks the character's random look. */
    /** Starts loading the character when it is not ready yet. */
    public void prepare() {
        doInit();
    }

    public void randomize() {
    }

    public EventResult canHandleEvent(TouchEvent touchEvent) {
        return EventResult.REJECT;
    }

    @Override
    public EventResult getAcceptance(TouchEvent touchEvent) {
        return onTouch(touchEvent);
    }

    /** Seconds the character stands still after the animation; 0: none. */
    public float getStopDuration(String animationName) {
        return 0.0f;
    }

    /** The controller that runs the pose; null: none. */
    public ControllerBase createController(PoseType poseType) {
        return createState(poseType);
    }

    public float getTrackSpeed(String trackName, float progress) {
        return super.getSpeedFor(trackName, progress);
    }

    @Override
    public float getSpeedFor(String trackName, float progress) {
        return getTrackSpeed(trackName, progress);
    }

    public boolean acceptsScriptCommand(String command) {
        return acceptsAction(command);
    }

    public void onLandscapeReady() {
        onPrepare();
    }

    public void onFirstStart() {
    }

    @Override
    public void doInit() {
        super.doInit();
        if (!started) {
            started = true;
            randomize();
            onFirstStart();
        }
    }

    @Override
    public void onSpineLoaded() {
        onAttach();
        onSkeletonLoaded();
        onLandscapeChanged(getLandscape().getInfo());
        onLandscapeReady();
    }
}
