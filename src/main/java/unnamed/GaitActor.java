/*
 * Drives a Spine skeleton for an arena actor. It picks walk and run animations from registered
 * gaits and keeps per-track bookkeeping of the playing clips. It also runs a two-stage activity
 * state (current and going) and attaches other actors into skeleton slots. Five-element arrays
 * trackEntries and trackAnims are kept in step by storeTrackEntry and clearTrackSlot, and most
 * playback helpers route through them. The activityDepth counter holds back activityRunner
 * dispatches until the outermost activity change finishes. attachActor saves the attached actor's
 * transform and expects detachActor to restore it.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.CppSpineCompositeSkin;
import rs.lib.mp.spine.SpineAnimationState;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.model.landscape.LandscapeInfo;

public abstract class GaitActor extends yo.lib.mp.gl.landscape.arena.ArenaActor {
    /**
     * Each property setter passes the entry at a fixed index to setValue (0 leadingLeg up to 8
     * isActivityFinished), so the order here must match the indices used by those setters.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES = {
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "leadingLeg", "getLeadingLeg()I", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "gaitName", "getGaitName()Ljava/lang/String;", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "gaitWalk", "getGaitWalk()Lyo/lib/mp/gl/landscape/arena/walk/Gait;", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "gaitRun", "getGaitRun()Lyo/lib/mp/gl/landscape/arena/walk/Gait;", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "skin", "getSkin()Ljava/lang/String;", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "diagonalViewSpeed", "getDiagonalViewSpeed()F", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "activity", "getActivity()Ljava/lang/String;", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "goingActivity", "getGoingActivity()Ljava/lang/String;", 0),
      new kotlin.jvm.internal.PropertyReference1Impl(GaitActor.class, "isActivityFinished", "isActivityFinished()Z", 0)
    };
    public static final StringList GAIT_NAMES = new StringList(15);
    /**
     * When non-null, getCurrentGaitSpec prefers the gait in its primaryRef, and
     * setDirectionAndIdle looks for idle clips under "mushrooms/idle/" instead of "idle/".
     */
    public AppContext trackHolder;
    /**
     * Both flags are recomputed by updateTurnFlags from the clips present in the skeleton;
     * has45Animation makes playIdle choose a direction suffix instead of "default".
     */
    public boolean hasTurnAnimation;
    public boolean has45Animation;
    public CppSpineCompositeSkin compositeSkin;
    public boolean isReady;
    /**
     * Consulted first by getSpeedFor; a NaN result falls through to the built-in name rules.
     */
    public kotlin.jvm.functions.Function2 speedFunction;
    /**
     * Nesting counter for activity changes; flushActivity only dispatches activityRunner when it
     * is back at zero.
     */
    public int activityDepth;
    public String scriptInfo;
    /**
     * Clearing this flag snapshots the current script tree into scriptInfo.
     */
    public boolean scriptBlocked;
    public boolean hasPendingScript;
    public boolean colorizeEnabled;
    /**
     * Run at most once by runPendingCallback, and only while scriptFlag holds true; it is cleared
     * after running.
     */
    public kotlin.jvm.functions.Function0 pendingCallback;
    public boolean isInitialized;
    public String defaultSkin;
    /**
     * When set, getBoundsWithSkin poses the skeleton with this clip before measuring.
     */
    public String initialAnimation;
    /**
     * Applied only temporarily by getBoundsWithSkin, and only when the skeleton's own skin name is
     * empty.
     */
    public String skinOverride;
    public LineRenderer dataHolder;
    public boolean hasCallback;
    /**
     * Set on an actor by attachActor to the actor that now draws it; attachActor refuses to run on
     * an actor that already has one.
     */
    public GaitActor parentActor;
    public float speedFactor;

    public final SpineObject spine;

    public final BooleanSignal activityQueue = new BooleanSignal(false);
    /**
     * Dispatched with this actor by flushActivity whenever an activity change completes outside
     * any nested change.
     */
    public final BooleanSignal activityRunner = new BooleanSignal(false);

    /**
     * Backs leadingLeg, starting at 0; playIdle turns it into a frame fraction.
     */
    public final MultiRoleHolder frameIndexState = AudioNameResolver.createHolder(
      0,
      new SizedFactory(10));
    public String label;
    public String stateName;
    public String[] animNames;
    /**
     * Starts at 2; setFlipMode mirrors the display only for mode 1, and attachActor feeds this
     * value through directionSign.
     */
    public int flipMode = 2;
    public boolean idleOverride;
    /**
     * Maps an attached actor's name to its AttachInfo; because the key is the name, attaching two
     * actors with the same name keeps only the later record.
     */
    public final HashMap attachedSkeletons = new HashMap();

    /**
     * Starts at "walk", the same key the constructor registers in gaits, so getCurrentGait finds a
     * gait from the start.
     */
    public final MultiRoleHolder gaitNameState = AudioNameResolver.createHolder("walk", new BowlCallback((BowlObject) this, 7));
    /**
     * Gait name to Gait, in registration order; registerGait keeps the first entry for a name, and
     * addGait replaces it.
     */
    public final LinkedHashMap gaits = new LinkedHashMap();

    public final MultiRoleHolder walkGaitState = AudioNameResolver.createHolder(
      new Gait("walk"),
      new BowlCallback((BowlObject) this, 8));

    /**
     * Built in the constructor so its run gait can get speed 1.0 before being wrapped.
     */
    public final MultiRoleHolder runGaitState;
    public float baseSpeed = 100.0f;
    /**
     * Returned by getScaleSpeed when the current gait's speed is NaN.
     */
    public float fallbackSpeed = 1.0f;
    public final int directionCount = 2;
    /**
     * Computed on first access; isVisibleInRange reads it.
     */
    public final CallbackWrapper visibilityLazy = new CallbackWrapper(new ArenaLambda((BowlObject) this, 3));

    public final MultiRoleHolder skinState = AudioNameResolver.createHolder(null, new BowlCallback((BowlObject) this, 10));

    /**
     * getSpeedFor multiplies walkSpeed by the gait speed but returns runSpeed unchanged.
     */
    public float walkSpeed = 100.0f;
    public float runSpeed = 200.0f;
    public float stopSpeed = 50.0f;
    /**
     * Used by getGaitScale when the current gait's scale is NaN; with gait speed 1 and a direction
     * sign of -1, getScaledSpeed gives -35.
     */
    public float defaultGaitScale = 35.0f;
    /**
     * The vertical offset that getOffsetForDirection uses for 90 and 270 degrees.
     */
    public float sideScale = 20.0f;
    public final MultiRoleHolder diagonalViewState = AudioNameResolver.createHolder(
      Float.NaN,
      new BowlCallback((BowlObject) this, 2));
    /**
     * Used for both components of diagonal offsets; it stays NaN until assigned, so diagonal
     * offsets are NaN until then.
     */
    public float groundScale = Float.NaN;

    public Map extras;
    public DirectionMode directionMode;
    /**
     * Slots for tracks 0 to 4; a track index outside that range throws
     * ArrayIndexOutOfBoundsException in every method that indexes these arrays.
     */
    public final SpineTrackEntry[] trackEntries;
    /**
     * An empty string marks a slot with no recorded clip; getViewAngle reads slot 0.
     */
    public final String[] trackAnims;
    public final MultiRoleHolder activityState;
    public final MultiRoleHolder goingActivityState;
    public final MultiRoleHolder activityFinishedState;
    /**
     * Must be true for runPendingCallback to run the pending callback; otherwise that call reports
     * a failed check.
     */
    public final Logger2 scriptFlag;
    /**
     * Computed on first access; colorize only tints slots listed here.
     */
    public final CallbackWrapper colorSlots;
    /**
     * Holds each attached actor's position, scale, parent and bounds as they were before
     * attachActor changed them; detachActor restores and removes the entry.
     */
    public final LinkedHashMap savedTransforms = new LinkedHashMap();

    /**
     * The other methods use spine without a null check, so they assume a spine object was passed
     * here.
     */
    public GaitActor(LandscapeView fadingView, SpineObject spineObject) {
        super(fadingView, spineObject);
        spine = spineObject;
        if (spineObject != null) {
            // Clips that the spine object reports through this hook are recorded in trackEntries
            // and trackAnims like those set through this class.
            spineObject.onAnimationSet = (track, name, entry) -> {
                storeTrackEntry(track, name, entry);
                return kotlin.Unit.INSTANCE;
            };
        }
        this.hasCallback = true;
        Gait runGait = new Gait("run");
        runGait.speed = 1.0f;
        this.runGaitState = AudioNameResolver.createHolder(runGait, new BowlCallback((BowlObject) this, 9));
        // An immutable empty map, so callers must assign a new map rather than put into it.
        this.extras = java.util.Collections.EMPTY_MAP;
        this.directionMode = DirectionMode.BY_DIRECTION;
        this.trackEntries = new SpineTrackEntry[]{null, null, null, null, null};
        this.trackAnims = new String[]{"", "", "", "", ""};
        this.activityState = AudioNameResolver.createHolder(null, new BowlCallback((BowlObject) this, 3));
        this.goingActivityState = AudioNameResolver.createHolder(null, new BowlCallback((BowlObject) this, 4));
        this.activityFinishedState = AudioNameResolver.createHolder(Boolean.FALSE, new BowlCallback((BowlObject) this, 5));
        this.scriptFlag = new Logger2(Boolean.FALSE);
        this.colorSlots = new CallbackWrapper(new ArenaLambda((BowlObject) this, 2));
        // Registering both gaits under their own names lets the default gait name "walk" resolve,
        // and lets setGaitName("run") resolve too.
        this.gaits.put(getGaitWalk().name, getGaitWalk());
        this.gaits.put(getGaitRun().name, getGaitRun());
        setInteractive(false);
        toDisposeOnExit = false;
        setHitRect(new BowlHitRect((BowlObject) this, 1));
        this.label = "";
        this.stateName = "";
        this.animNames = new String[0];
        // Registers a callback on changes to this actor's bounds.
        getBounds().changes.add(new BowlCallback((BowlObject) this, 6));
    }

    /**
     * Shows the first frame of the clip on track 0 and holds it there through setAnimationFrame.
     */
    public static void playAnimation(GaitActor gaitActor, String str) {
        gaitActor.setAnimationFrame(0, 0, str);
    }

    /** The short form under this class's name (DispatchLambda 13): SpineActor's. */
    public static SpineTrackEntry playAnimation(GaitActor actor, String name, boolean loop, int mask) {
        return SpineActor.playAnimation(actor, name, loop, mask);
    }

    /**
     * Bit 1 of the mask forces track 0. The slot bookkeeping is cleared first, then the track gets
     * an empty animation with no mix. The zero-time update applies the pose at once.
     */
    public static void resetTrack(BowlObject bowlObject, int i, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        bowlObject.clearTrackSlot(i);
        SpineObject spine2 = bowlObject.spine;
        spine2.getState().setEmptyAnimation(i, 0.0f);
        spine2.update(0.0f);
    }

    /**
     * Empties the track with no mix and clears its bookkeeping slot.
     */
    public static void clearTrack(GaitActor gaitActor, int i) {
        gaitActor.setEmptyAnimationTrack(0.0f, i);
    }

    // Bits of the mask select default values for the optional arguments.
    /** Plays name on track 0 of the spine object; the int is Kotlin's defaults mask. */
    /** Plays the clip on the player's track 0 (the int is Kotlin's defaults mask). */
    public static SpineTrackEntry playSpineAnimation$default(SpinePlayer player, String name, boolean loop, int mask) {
        return SpineAnimator.playAnimation(player, 0, name, loop, false, 120);
    }

    public static SpineTrackEntry setNamedAnimation(SpineObject spine, String name, boolean loop, int mask) {
        return spine.setAnimation(0, name, loop, false);
    }

    /**
     * Mask bits restore defaults: 4 sets loop false, 8 sets queue false, 16 sets time scale 1 and
     * 32 sets mix 0. Without queueing and with no mix, the clip replaces the track at once.
     * Otherwise the clip is added after the current one; when a mix is given, an empty animation
     * goes in first so the clip blends in from the empty pose over that mix time.
     */
    public static SpineTrackEntry playAnimationOnTrack(GaitActor gaitActor, int i, String str, boolean z, boolean z2, float f, float f2, int i2) {
        if ((i2 & 4) != 0) {
            z = false;
        }
        if ((i2 & 8) != 0) {
            z2 = false;
        }
        float f3 = (i2 & 16) != 0 ? 1.0f : f;
        if ((i2 & 32) != 0) {
            f2 = 0.0f;
        }
        SpineObject spineObject = gaitActor.spine;
        // The entry being replaced is captured before the call and passed to onTrackSet.
        SpineTrackEntry spineTrackEntry = gaitActor.trackEntries[i];
        SpineTrackEntry spineTrackEntry2;
        if (!z2 && f2 == 0.0f) {
            spineTrackEntry2 = spineObject.getState().setAnimation(i, str, z);
        } else {
            if (f2 != 0.0f) {
                spineObject.getState().setEmptyAnimation(i, 0.0f);
            }
            spineTrackEntry2 = spineObject.getState().addAnimation(i, str, z, 0.0f);
        }
        // A disposed entry is returned without time scale, mix or bookkeeping being applied.
        if (spineTrackEntry2.isDisposed()) {
            MpLoggerKt.severe("track is already disposed, skipped");
            return spineTrackEntry2;
        }
        spineTrackEntry2.setTimeScale(f3 * 1.0f);
        spineTrackEntry2.setMixDuration(f2);
        // Queued clips are not recorded or reported; the slot keeps the clip that is currently
        // playing.
        if (!z2) {
            gaitActor.storeTrackEntry(i, str, spineTrackEntry2);
            gaitActor.onTrackSet(i, new AnimationRequest(str, z, false, false, 0.0f, 0.0f, 0.0f, false, 0, 508), spineTrackEntry);
        }
        // The renderer task is only scheduled when the actor is on a stage with a renderer.
        Stage stage = gaitActor.getStage();
        if (stage != null) {
            Renderer renderer = stage.renderer;
            if (renderer != null) {
                ActorCallback callback = new ActorCallback(gaitActor, 0);
                TaskQueue taskQueue = renderer.getTaskQueue();
                RendererTask task = new RendererTask(renderer, callback, 0);
                taskQueue.add(task);
            }
        }
        return spineTrackEntry2;
    }

    public static SpineTrackEntry startAnimation(GaitActor actor, String name, boolean loop, int mask) {
        return playSimple(actor, name, loop, mask);
    }

    public static SpineTrackEntry setTrackAnimation(GaitActor actor, int track, String name, boolean loop, boolean queue, float timeScale, float mix, int mask) {
        return playAnimationOnTrack(actor, track, name, loop, queue, timeScale, mix, mask);
    }

    /** Mode 2 lets the track's clip end instead of looping; other modes loop it. */
    public static void setTrackPlayback(GaitActor actor, int track, int mode) {
        SpineTrackEntry entry = actor.trackEntries[track];
        if (entry != null && !entry.isDisposed()) {
            entry.setLoop(mode != 2);
        }
    }

    /**
     * Bit 2 of the mask forces loop to false. Mask 128 sets none of bits 4 to 32, so the explicit
     * values are used: track 0, no queue, time scale 1 and no mix.
     */
    public static SpineTrackEntry playSimple(GaitActor gaitActor, String str, boolean z, int i) {
        boolean loop = (i & 2) != 0 ? false : z;
        return playAnimationOnTrack(gaitActor, 0, str, loop, false, 1.0f, 0.0f, 128);
    }

    /**
     * Rejecting by default makes tryStartScript return false unless a subclass accepts the event.
     */
    public EventResult getAcceptance(TouchEvent touchEvent) {
        return EventResult.REJECT;
    }

    public final String getActivity() {
        return (String) this.activityState.primary;
    }

    public final void setActivity(String str) {
        this.activityState.setValue(PROPERTIES[6], str);
    }

    public final String getGoingActivity() {
        return (String) this.goingActivityState.primary;
    }

    public final void setGoingActivity(String str) {
        this.goingActivityState.setValue(PROPERTIES[7], str);
    }

    public void onLandscapeInfo(LandscapeInfo landscapeInfo) {
    }

    /**
     * Poses the skeleton with the clip looping on track 0 and returns its bounds; the clip stays
     * on track 0 afterwards.
     */
    public final Rectangle getBoundsForAnim(String str) {
        SpineObject spineObject = this.spine;
        spineObject.getState().setAnimation(0, str, true);
        spineObject.update(0.0f);
        return spineObject.getBounds(0);
    }

    public void onInit() {
    }

    /** Loops the animation on the track; the int is Kotlin's defaults mask (CatFightScene's idle). */
    public final SpineTrackEntry setAnimation(int track, int mask, String animName) {
        SpineTrackEntry entry = setAnimation(track, animName, false, false);
        entry.setLoop(true);
        return entry;
    }

    /**
     * The zero-time update applies the clip before the optional seek. The stop then holds that
     * frame. A disposed entry is logged and returned unseeked and unstopped.
     */
    public final SpineTrackEntry setAnimationFrame(int track, int frame, String animName) {
        SpineTrackEntry animation = setAnimation(track, animName, false, false);
        if (animation.isDisposed()) {
            MpLoggerKt.severe("setAnimationFrame(), track is disposed unexpectedly, actor=" + getName() + ", anim=" + animName);
            return animation;
        }
        this.spine.update(0.0f);
        if (frame != 0) {
            animation.setFrame(frame);
        }
        animation.stop();
        return animation;
    }

    /**
     * Does nothing unless an activity is current or pending, or the finished flag is set. Raising
     * activityDepth around the callback means activity setters it triggers do not dispatch; the
     * single flushActivity after the decrement does.
     */
    public final void runGoingActivity() {
        if (!hasActivity() && !isActivityFinished()) {
            return;
        }
        ActorCallback onActorStateChange = new ActorCallback((BowlObject) this, 1);
        this.activityDepth++;
        onActorStateChange.invoke();
        this.activityDepth--;
        flushActivity();
    }

    /**
     * Promotes the going activity to the current one. The depth guard turns the two setter changes
     * into one dispatch: with activity "a" and going "b", the result is activity "b", going null
     * and one activityRunner dispatch. If both are already equal, goingActivity is left in place.
     */
    public final void enterGoingActivity() {
        if (isDisposed()) {
            Errors.report("Check failed.");
            return;
        }
        if (getGoingActivity() == null) {
            ErrorReporter.report(StringFormat.concat("goingActivity is null on enter for ", getName()));
            return;
        }
        if (Checks.areEqual(getActivity(), getGoingActivity())) {
            return;
        }
        MpLoggerKt.p("enterGoingActivity() value=" + getGoingActivity() + " for " + getName());
        this.activityDepth++;
        setActivity(getGoingActivity());
        setGoingActivity(null);
        this.activityDepth--;
        flushActivity();
    }

    public float getAnimationOffset(String animName) {
        return 0.0f;
    }

    public boolean isActivityValid(String activityId) {
        return false;
    }

    /**
     * When the id is valid and not blocked, the method records the ids, the current script id and
     * the earlier activity as diagnostics, reports an error and returns false; otherwise it
     * returns isActivityValid's result.
     */
    public final boolean checkActivity(String activityId) {
        String oldActivity = getActivity();
        boolean isValid = isActivityValid(activityId);
        if (isValid && !isActivityBlocked(activityId)) {
            Diagnostics logger = Diagnostics.instance;
            Diagnostics.putString("activityId", activityId);
            Diagnostics.putString("this.activity", getActivity());
            Diagnostics.putString("this.goingActivity", getGoingActivity());
            Diagnostics.putString("oldActivity", oldActivity);
            Script script = getScript();
            Diagnostics.putString("script", script != null ? script.id : null);
            Errors.report("activityId not assigned");
            return false;
        }
        return isValid;
    }

    /**
     * Blocked means the id matches the current or going activity while the finished flag is still
     * false.
     */
    public final boolean isActivityBlocked(String activityId) {
        return (Checks.areEqual(getActivity(), activityId) || Checks.areEqual(getGoingActivity(), activityId)) && !isActivityFinished();
    }

    public final void flushActivity() {
        if (this.activityDepth == 0) {
            this.activityRunner.dispatch(this);
        }
    }

    /**
     * Sets the finished flag only while some activity is current or pending; nothing in this
     * method sets it back to false.
     */
    public final void updateActivityFinished() {
        if (getActivity() == null && getGoingActivity() == null) {
            return;
        }
        this.activityFinishedState.setValue(PROPERTIES[8], Boolean.TRUE);
    }

    public final boolean isActivityFinished() {
        return (Boolean) this.activityFinishedState.primary;
    }

    public final boolean isVisibleInRange() {
        return ((VisibilityCheck) this.visibilityLazy.getValue()).isVisible();
    }

    /**
     * Refuses while any activity is current or pending, or when the actor rejects the event. A
     * script of type ScriptArenaActor also gets the event and is reset when it accepts.
     */
    public final boolean tryStartScript(String str) {
        TouchEvent e = new TouchEvent(str);
        if (hasActivity() || getAcceptance(e) == EventResult.REJECT) {
            return false;
        }
        Script script = getScript();
        ScriptArenaActor scriptArenaActor = script instanceof ScriptArenaActor ? (ScriptArenaActor) script : null;
        if (scriptArenaActor != null) {
            if (scriptArenaActor.handleEvent(e) == EventResult.REJECT) {
                return false;
            }
            scriptArenaActor.reset(null);
        }
        return true;
    }

    /**
     * The gait's animOverride replaces the requested name before a non-null prefix is applied with
     * "/"; with neither set, the name is returned unchanged.
     */
    public final String resolveAnimName(String name) {
        Gait currentGaitSpec = getCurrentGaitSpec();
        String animOverride = currentGaitSpec.animOverride;
        if (animOverride != null) {
            name = animOverride;
        }
        String prefix = currentGaitSpec.prefix;
        return prefix != null ? StringFormat.format(prefix, "/", name) : name;
    }

    public final String getGaitName() {
        return (String) this.gaitNameState.primary;
    }

    public final void setGaitName(String str) {
        this.gaitNameState.setValue(PROPERTIES[1], str);
    }

    public final Gait getGaitWalk() {
        return (Gait) this.walkGaitState.primary;
    }

    public final void setGaitWalk(Gait tq) {
        this.walkGaitState.setValue(PROPERTIES[2], tq);
    }

    public final Gait getGaitRun() {
        return (Gait) this.runGaitState.primary;
    }

    public final void setGaitRun(Gait tq) {
        this.runGaitState.setValue(PROPERTIES[3], tq);
    }

    /**
     * -1 means keep the current view angle; other angles get one wrap into range, so -90 becomes
     * 270. The idle clip falls back from the direction clip to "idle/default" and then to
     * "idle/stand", and the chosen clip is held at frame 0.
     */
    public final void setDirectionAndIdle(int i) {
        this.idleOverride = true;
        setLeadingLeg(0);
        if (i == -1) {
            i = getViewAngle();
        } else {
            i = (i + 360) % 360;
        }
        AngleEntry p = Directions.pairFor(i);
        String str = (String) p.suffix;
        String strConcat = this.trackHolder != null ? StringFormat.concat("mushrooms/idle/", str) : StringFormat.concat("idle/", str);
        setDirection(((Number) p.direction).intValue());
        SpineObject spineObject = this.spine;
        if (!spineObject.getState().hasAnimation(strConcat)) {
            strConcat = "idle/default";
        }
        setAnimationFrame(0, 0, !spineObject.getState().hasAnimation(strConcat) ? "idle/stand" : strConcat);
    }

    /**
     * Setting the same skin is ignored. The new skin goes onto the skeleton before the old one is
     * destroyed, so the skeleton never holds a destroyed skin. Passing null only destroys the
     * current one, as beforeDispose does.
     */
    public final void setCompositeSkin(CppSpineCompositeSkin cppSpineCompositeSkin) {
        if (Checks.areEqual(this.compositeSkin, cppSpineCompositeSkin)) {
            return;
        }
        SpineObject spineObject = this.spine;
        if (!spineObject.isDisposed()) {
            spineObject.getSkeleton().setSkin(cppSpineCompositeSkin);
        }
        CppSpineCompositeSkin cppSpineCompositeSkin2 = this.compositeSkin;
        if (cppSpineCompositeSkin2 != null) {
            cppSpineCompositeSkin2.destroy();
        }
        this.compositeSkin = cppSpineCompositeSkin;
    }

    /**
     * Clearing an occupied slot first keeps trackAnims and trackEntries consistent before the new
     * pair is written.
     */
    public final void storeTrackEntry(int i, String str, SpineTrackEntry spineTrackEntry) {
        SpineTrackEntry[] spineTrackEntryArr = this.trackEntries;
        if (spineTrackEntryArr[i] != null) {
            clearTrackSlot(i);
        }
        this.trackAnims[i] = str;
        spineTrackEntryArr[i] = spineTrackEntry;
    }

    /**
     * The held frame follows the leading leg: getFrameFraction gives 0.5 for an adjusted direction
     * of 2, so a 40-frame clip stops on frame 20, and other legs stop on frame 0.
     */
    public final void playIdle() {
        String suffix;
        if (this.has45Animation) {
            suffix = Directions.suffixFor(getViewAngle());
        } else {
            suffix = "default";
        }
        SpineTrackEntry animation = setAnimation(0, resolveAnimName(suffix), false, false);
        animation.setFrame(getAnimFrame(animation, getLeadingLeg()));
        animation.stop();
    }

    /**
     * Updates the spine state first, then drops the slot's bookkeeping.
     */
    public final void setEmptyAnimationTrack(float mixDuration, int trackIndex) {
        this.spine.getState().setEmptyAnimation(trackIndex, mixDuration);
        clearTrackSlot(trackIndex);
    }

    public final int getLeadingLeg() {
        return ((Number) this.frameIndexState.primary).intValue();
    }

    public final void setLeadingLeg(int i) {
        this.frameIndexState.setValue(PROPERTIES[0], Integer.valueOf(i));
    }

    public String getGaitNameOverride() {
        return getGaitName();
    }

    public final String getSkin() {
        return (String) this.skinState.primary;
    }

    public final void setSkin(String str) {
        this.skinState.setValue(PROPERTIES[4], str);
    }

    public final String getSkin2() {
        return getSkin();
    }

    public final void setSkin2(String str) {
        setSkin(str);
    }

    public final void setDiagonalViewSpeed(float f) {
        this.diagonalViewState.setValue(PROPERTIES[5], Float.valueOf(f));
    }

    /**
     * Repeating the current mode does nothing; only mode 1 mirrors the display on X.
     */
    public final void setFlipMode(int i) {
        if (this.flipMode == i) {
            return;
        }
        this.flipMode = i;
        setFlipX(i == 1);
    }

    /**
     * With the debug flag set, the "pivot" slot shows "spot_red"; otherwise it gets an empty
     * attachment name. Skeletons without that slot are left alone.
     */
    public final void updatePivotAttachment() {
        SpineObject spineObject = this.spine;
        if (spineObject.getSkeleton().hasSlot("pivot")) {
            spineObject.setAttachment("pivot", !((Boolean) DebugFlags.pivotFlag.value).booleanValue() ? "" : "spot_red");
        }
    }

    public final void updateTurnFlags() {
        SpineObject spine2 = this.spine;
        this.hasTurnAnimation = spine2.getState().hasAnimation("walk/turn") || spine2.getState().hasAnimation("walk/0_to_45") || spine2.getState().hasAnimation("walk/0_to_45_left");
        this.has45Animation = spine2.getState().hasAnimation("walk/45") || spine2.getState().hasAnimation("walk/from_45");
    }

    public final void setStateName(String str) {
        this.stateName = str;
    }

    /**
     * Unblocking records a comma-separated dump of the current script tree, or null when no script
     * runs.
     */
    public final void setScriptBlocked(boolean z) {
        if (this.scriptBlocked == z) {
            return;
        }
        this.scriptBlocked = z;
        if (!z) {
            Script currentScript = getCurrentScript();
            this.scriptInfo = currentScript != null ? currentScript.dumpTree(", ") : null;
        }
    }

    public int getAnimAngle(String str, float f, float f2) {
        return 0;
    }

    /**
     * Starts from getAnimAngle for the clip on track 0. When facing direction 1, "/45" clips map
     * to 135, "/from_45" to 225, and "/0" clips or a zero angle to 180. Adding 360 before the
     * modulo keeps the result in 0 to 359, so -90 gives 270.
     */
    public final int getViewAngle() {
        String str = this.trackAnims[0];
        int angle = getAnimAngle(str, 0.0f, 1.0f);
        if (getDirection() == 1) {
            if (StringUtils.contains(str, "/45")) {
                angle = 135;
            } else if (StringUtils.contains(str, "/from_45")) {
                angle = 225;
            } else if (StringUtils.contains(str, "/0") || angle == 0) {
                angle = 180;
            }
        }
        angle += 360;
        return angle % 360;
    }

    public final float getScaleSpeed() {
        float speed = getCurrentGaitSpec().speed;
        if (Float.isNaN(speed)) {
            return this.fallbackSpeed;
        }
        return speed;
    }

    /**
     * Gait scale times the direction sign times the gait speed; with scale 35, sign -1 and speed 2
     * the result is -70.
     */
    public final float getScaledSpeed() {
        float directionScale = getGaitScale() * ScriptAction.directionSign(getDirection());
        float speed = getScaleSpeed() * directionScale;
        return speed * 1.0f;
    }

    public Vector2 getDirectionVector() {
        return new Vector2((float) ScriptAction.directionSign(getDirection()), 0.0f);
    }

    /**
     * True when the id matches either the current or the going activity.
     */
    public final boolean hasActivity(String activityId) {
        return Checks.areEqual(getActivity(), activityId) || Checks.areEqual(getGoingActivity(), activityId);
    }

    public final boolean hasActivity() {
        return getActivity() != null || getGoingActivity() != null;
    }

    /**
     * Direction 2 passes the value through; any other direction normalizes it first.
     * getDirectionAdjusted applies the same rule.
     */
    public final int adjustDirection(int i) {
        return getDirection() == 2 ? i : ScriptAction.normalizeDirection(i);
    }

    /**
     * Clears all tracks, returns the skeleton to its setup pose and wipes both bookkeeping arrays,
     * so getTrackZero reports a missing entry until a clip is set again.
     */
    public final void resetSkeleton() {
        SpineObject spineObject = this.spine;
        spineObject.getState().clearTracks();
        spineObject.getState().setEmptyAnimations(0.0f);
        spineObject.getSkeleton().setToSetupPose();
        ArrayUtil.fill(this.trackAnims, "");
        ArrayUtil.fill(this.trackEntries, null);
        MpLogger.INSTANCE.getRd();
    }

    public void resetFrameIndex() {
        setLeadingLeg(0);
    }

    /**
     * Direction 2 maps to the clip's midpoint and every other direction to its start.
     */
    public float getFrameFraction(int direction) {
        return adjustDirection(direction) == 2 ? 0.5f : 0.0f;
    }

    public int getDirectionCount() {
        return this.directionCount;
    }

    /**
     * The product is truncated: fraction 0.5 on a 41-frame clip gives frame 20.
     */
    public final int getAnimFrame(SpineTrackEntry spineTrackEntry, int i) {
        float frameCount = spineTrackEntry.getFrameCount();
        return (int) (getFrameFraction(i) * frameCount);
    }

    /**
     * If the skeleton's skin name is empty and skinOverride is set, the override is applied while
     * the skeleton is loaded. Bounds come from initialAnimation posed on track 0, which is then
     * cleared, or from getBounds(1). The original skin is put back before scaling. Returns null on
     * the disposed checks.
     */
    public Rectangle getBoundsWithSkin() {
        SpineObject spineObject = this.spine;
        String skin = spineObject.getSkeleton().getSkin();
        String override;
        boolean z;
        if (Checks.areEqual(skin, "") && (override = this.skinOverride) != null) {
            if (spineObject.isLoaded()) {
                if (spineObject.isDisposed()) {
                    Errors.report("Check failed.");
                    return null;
                }
                spineObject.getSkeleton().setSkin(override);
            }
            z = true;
        } else {
            z = false;
        }
        Rectangle bounds;
        if (this.initialAnimation != null) {
            SpineAnimationState state = spineObject.getState();
            String anim = this.initialAnimation;
            if (anim == null) {
                Errors.report("Required value was null.");
                return null;
            }
            state.setAnimation(0, anim, true);
            spineObject.update(0.0f);
            bounds = spineObject.getBounds(0);
            spineObject.getState().clearTrack(0);
            spineObject.getState().setEmptyAnimations(0.0f);
        } else {
            bounds = spineObject.getBounds(1);
        }
        if (z && spineObject.isLoaded()) {
            if (spineObject.isDisposed()) {
                Errors.report("Check failed.");
                return null;
            }
            spineObject.getSkeleton().setSkin(skin);
        }
        return bounds.scaledBy(getScale());
    }

    /**
     * The bone offset is scaled by the actor's scale, mirrored on X by the direction sign, then
     * moved by the actor's world position.
     */
    public final Vector2 getBonePositionWorld(String str) {
        Vector2 vector2ScaleBy = this.spine.getBonePosition(str).scaleBy(getScale());
        vector2ScaleBy.values[0] *= (float) ScriptAction.directionSign(getDirection());
        return vector2ScaleBy.plus(getWorldPositionXY());
    }

    /**
     * Compares the environment's position value against -6.
     */
    public final boolean isBelowHorizon() {
        return getZoomLevel() < -6.0d;
    }

    /**
     * A texture that is missing or not ready refuses silently, while a ready texture on an
     * unloaded spine object also reports diagnostics.
     */
    public final boolean canAttach(DisplayObject dobToAttach) {
        if (!(dobToAttach instanceof GaitActor)) {
            Errors.report("Check failed.");
            return false;
        }
        SpineObject spineObject = ((GaitActor) dobToAttach).spine;
        RippleTexture texture = spineObject.getTexture();
        if (texture == null || !texture.isReady()) {
            return false;
        }
        if (spineObject.isLoaded()) {
            return true;
        }
        Diagnostics logger = Diagnostics.instance;
        Diagnostics.putString("attachment actor", dobToAttach.getName());
        Diagnostics.putString("actor", getName());
        Errors.report("Object to attach is not loaded yet");
        return false;
    }

    /**
     * The attached actor's scale becomes the ratio of the two screen scales, so its on-screen size
     * is kept: screen scale 2 on it and 1 here gives 2. Its display, position, scale and parent
     * are taken over by this actor until detachActor.
     */
    public final void attachActor(GaitActor gaitActor, String str, String str2, float f, float f2) {
        if (!(this.parentActor == null)) {
            Errors.require("Failed requirement.");
            return;
        }
        float screenScale = gaitActor.getScreenScale() / getScreenScale();
        int flipSign = ScriptAction.directionSign(this.flipMode);
        // Combines this actor's flip and facing, then the attached actor's flip, into one sign;
        // multiplied by its facing and the scale ratio, it becomes the X scale passed to the slot.
        int ownSign = ScriptAction.directionSign(getDirection()) * flipSign;
        int actorFlipSign = ScriptAction.directionSign(gaitActor.flipMode) * ownSign;
        attachToSlot(str, str2, 0.0f, ScriptAction.directionSign(gaitActor.getDirection()) * actorFlipSign * screenScale, 0.0f, 0.0f, 0.0f, f, f2, 0.0f, gaitActor);
        getDobsDrawnByMyself().add(gaitActor);
        gaitActor.setVisible(false);
        gaitActor.parentActor = this;
        ActorState actorState = new ActorState();
        actorState.scale = 1.0f;
        Rectangle rectangle = actorState.bounds = new Rectangle();
        actorState.x = gaitActor.getX();
        actorState.y = gaitActor.getY();
        actorState.scale = gaitActor.getScale();
        actorState.parent = gaitActor.parent;
        rectangle.assign(gaitActor.getBounds());
        this.savedTransforms.put(gaitActor, actorState);
        gaitActor.setProjected(false);
        // The attached actor's bounds are rescaled by the same ratio before its own scale is
        // replaced.
        gaitActor.getBounds().assign(gaitActor.getBounds().copy(gaitActor.getScale()).scaledBy(screenScale));
        gaitActor.setScale(screenScale);
        gaitActor.setX(f);
        gaitActor.setY(f2);
        gaitActor.parent = this;
    }

    public final void attachToSlot(String str, String str2, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, GaitActor gaitActor) {
        String name = gaitActor.getName();
        if (canAttach(gaitActor)) {
            this.spine.attachActorToSlot(str, str2, f, f2, f3, f4, f5, f6, f7, f8, true, gaitActor);
        }
        // The AttachInfo is stored even when canAttach refuses, so hasAttachedActor and
        // detachActor still find the actor.
        attachedSkeletons.put(name, new AttachInfo(str, str2, f, f2, f3, f4, f5, f6, f7, f8, gaitActor));
    }

    /**
     * A gait held by trackHolder takes priority over the registered gait named by gaitName.
     */
    public final Gait getCurrentGaitSpec() {
        AppContext holder = this.trackHolder;
        if (holder != null) {
            Gait gait = (Gait) holder.primaryRef;
            if (gait != null) {
                return gait;
            }
        }
        return getCurrentGait();
    }

    public final float getGaitScale() {
        Gait gait = getCurrentGaitSpec();
        if (!Float.isNaN(gait.scale)) {
            return gait.scale;
        }
        return this.defaultGaitScale;
    }

    /**
     * The ground bone's Y is scaled by the projector scale, projected at the actor's world Z, then
     * converted to screen space.
     */
    public final float getGroundY() {
        float fY = this.spine.getBonePosition("ground").values[1];
        Projector projector = requireProjector();
        return projector.toScreen(projector.projectY(getProjectorScale() * fY, getWorldZ()));
    }

    public final double getZoomLevel() {
        return getLandscape().getContext().model.environment.getState().position.value;
    }

    /**
     * Camera scale times actor scale; it reports an error and returns 0 when no projector is
     * available.
     */
    public final float getProjectorScale() {
        Projector projector = getProjector();
        if (projector != null) {
            float scale = getScale();
            return projector.camera.getScale() * scale;
        }
        Errors.report("Projector must be available. Use the method after the actor is added to Landscape");
        return 0.0f;
    }

    /**
     * Rules are checked in order. First comes the callback. Turns, the current gait's end, finish
     * and stop clips, and "rotation/0" give 0. Walk clips or the gait-name override give walkSpeed
     * times gait speed, and run clips give runSpeed. The diagonal rotations give |f - 0.5| * 2, so
     * f = 0.25 gives 0.5. With gait "walk", "walk/end" gives 0 because the stop rule comes first.
     */
    public float getSpeedFor(String str, float f) {
        kotlin.jvm.functions.Function2 callback = this.speedFunction;
        if (callback != null) {
            float fFloatValue = ((Number) callback.invoke(str, f)).floatValue();
            if (!Float.isNaN(fFloatValue)) {
                return fFloatValue;
            }
        }
        if (StringUtils.contains(str, "/turn") || java.util.Arrays.asList(new String[]{StringFormat.concat(getGaitName(), "/end"), StringFormat.concat(getGaitName(), "/finish"), StringFormat.concat(getGaitName(), "/stop"), "rotation/0"}).contains(str)) {
            return 0.0f;
        }
        if (StringUtils.startsWith(str, "walk", false) || StringUtils.contains(str, "walk/") || str.equals(getGaitNameOverride())) {
            return this.walkSpeed * getScaleSpeed();
        }
        if (StringUtils.startsWith(str, "run", false)) {
            return this.runSpeed;
        }
        if (java.util.Arrays.asList(new String[]{"rotation/45", "rotation/from_45"}).contains(str)) {
            return Math.abs(f - 0.5f) * 2.0f;
        }
        return 0.0f;
    }

    public void onTrackSet(int trackIndex, AnimationRequest options, SpineTrackEntry sourceEntry) {
    }

    /**
     * The flag is cleared before the callback runs, so a nested call from inside the callback
     * reports a failed check instead of running it twice.
     */
    public final void runPendingCallback() {
        Logger2 flag = this.scriptFlag;
        if ((Boolean) flag.value) {
            flag.set(Boolean.FALSE);
            kotlin.jvm.functions.Function0 action0 = this.pendingCallback;
            if (action0 != null) {
                action0.invoke();
            }
            this.pendingCallback = null;
            return;
        }
        Errors.report("Check failed.");
    }

    public void onReady() {
    }

    /**
     * Records the entry for the track and applies the pose with a zero-time update before
     * returning.
     */
    public final SpineTrackEntry setAnimation(int track, String anim, boolean reset, boolean toEnd) {
        SpineObject spineObject = this.spine;
        SpineTrackEntry entry = spineObject.setAnimation(track, anim, false, false);
        storeTrackEntry(track, anim, entry);
        spineObject.update(0.0f);
        return entry;
    }

    /**
     * Reports the actor name, the slot-0 clip name and the disposed state when track 0 has no
     * entry, and returns null.
     */
    public final SpineTrackEntry getTrackZero() {
        SpineTrackEntry spineTrackEntry = this.trackEntries[0];
        if (spineTrackEntry != null) {
            return spineTrackEntry;
        }
        Diagnostics logger = Diagnostics.instance;
        Diagnostics.putString("actor.name", getName());
        Diagnostics.putString("animName[0]", this.trackAnims[0]);
        Diagnostics.putBoolean("isDisposed", isDisposed());
        Errors.report("animTrack[0] is null");
        return null;
    }

    /**
     * Does nothing unless colorizeEnabled. The tint depth is world Z divided by the viewport
     * depth. Only slots that are in both colorSlots and the given list receive the shared
     * transform.
     */
    public final void colorize(String[] slots) {
        if (this.colorizeEnabled) {
            float fWorldZ = getWorldZ() / this.landscapeView.getViewport().depth;
            SpineObject spineObject = this.spine;
            float[] fArrRequestColorTransform = spineObject.requestColorTransform();
            ScreenState.applyTint(getContext(), fArrRequestColorTransform, fWorldZ, "light", 8);
            for (String str : (String[]) this.colorSlots.getValue()) {
                if (ArrayUtil.contains(slots, str)) {
                    spineObject.setSlotColorTransform(str, fArrRequestColorTransform, false);
                }
            }
        }
    }

    /**
     * Starts from an array of four ones and four zeros, tints it by distance in meters, then
     * applies it to the whole skeleton.
     */
    public final void applyColorTransform() {
        float[] fArr = {1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        ScreenState.applyTint(getContext(), fArr, getDistanceMeters(), null, 12);
        this.spine.setColorTransform(fArr);
        this.spine.applyColorTransform();
    }

    public final int getDirectionAdjusted(int i) {
        if (getDirection() == 2) {
            return i;
        }
        return ScriptAction.normalizeDirection(i);
    }

    /**
     * 0 and 180 use the Z scale times the gait scale on X, and 90 and 270 use sideScale on Y.
     * Other angles must be 45 plus a multiple of 90 up to three steps: 135 passes, 100 reports and
     * returns null. The base vector is then multiplied by the direction vector and the gait speed.
     */
    public final Vector2 getOffsetForDirection(int i) {
        Vector2 vector;
        if (i == 0 || i == 180) {
            float gaitScale = getGaitScale();
            vector = new Vector2(getZScale() * gaitScale, 0.0f);
        } else if (i == 90 || i == 270) {
            vector = new Vector2(0.0f, this.sideScale);
        } else {
            // Diagonal directions: 45, 135, 225, 315
            int shifted = i - 45;
            if (!(shifted % 90 == 0 && shifted / 90 <= 3)) {
                Errors.report("Check failed.");
                return null;
            }
            float f = this.groundScale;
            vector = new Vector2(f, f);
        }
        return vector.mul(Directions.vectorFor(i)).scaleBy(getScaleSpeed()).scaleBy(1.0f);
    }

    /**
     * The script is cancelled while the cancelling flag is set. After that, the composite skin is
     * destroyed and the skeleton and track bookkeeping are cleared before the base class disposes.
     */
    @Override
    public void beforeDispose() {
        setScriptCancellingBeforeDispose(true);
        Script script = getScript();
        if (script != null && script.running) {
            Script runningScript = getScript();
            if (runningScript != null) {
                runningScript.cancel();
            }
        }
        setScriptCancellingBeforeDispose(false);
        setCompositeSkin(null);
        resetSkeleton();
        SpineTrackEntry[] entries = this.trackEntries;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] != null) {
                entries[i] = null;
            }
        }
        super.beforeDispose();
    }

    @Override
    public void doPlayStateChange(boolean isPlayState) {
        if (!(this.content instanceof SpineObject)) {
            return;
        }
        this.spine.setPlaying(isPlayState());
    }

    /**
     * The actor must have a parentActor. Its AttachInfo is found by name, and its skeleton is
     * removed from the slot. The transform saved by attachActor is restored, and it is shown and
     * unlinked again.
     */
    public final void detachActor(GaitActor actor) {
        if (!(actor.parentActor != null)) {
            Errors.report("Required value was null.");
            return;
        }
        AttachInfo attachInfo = (AttachInfo) this.attachedSkeletons.remove(actor.getName());
        if (attachInfo != null) {
            this.spine.removeSkeletonFromSlot(attachInfo.slotName);
            getDobsDrawnByMyself().remove(actor);
            actor.setProjected(true);
            ActorState actorState = (ActorState) this.savedTransforms.remove(actor);
            if (actorState != null) {
                actor.parent = actorState.parent;
                actor.setX(actorState.x);
                actor.setY(actorState.y);
                actor.setScale(actorState.scale);
                actor.getBounds().assign(actorState.bounds);
                actor.setVisible(true);
                actor.parentActor = null;
                return;
            }
            Errors.report("Required value was null.");
            return;
        }
        Errors.report("Required value was null.");
    }

    public final boolean hasAttachedActor(GaitActor actor) {
        return this.attachedSkeletons.get(actor.getName()) != null;
    }

    /**
     * Empties the slot to null and "" whatever it held.
     */
    public final void clearTrackSlot(int trackIndex) {
        SpineTrackEntry[] entries = this.trackEntries;
        SpineTrackEntry previous = entries[trackIndex];
        entries[trackIndex] = null;
        this.trackAnims[trackIndex] = "";
    }

    /**
     * A name already present is reported and the first gait is kept.
     */
    public final void registerGait(Gait gait) {
        String str = gait.name;
        if (this.gaits.get(str) == null) {
            this.gaits.put(str, gait);
        } else {
            Errors.report("Gait is already registered, name=".concat(str));
        }
    }

    /**
     * Replaces any gait with the same name and makes it the current gait.
     */
    public final void addGait(Gait gait) {
        String str = gait.name;
        this.gaits.put(str, gait);
        setGaitName(str);
    }

    /**
     * "walk" followed by "run", in insertion order.
     */
    public LinkedHashSet getGaitNames() {
        return CollectionUtils.union(StringList.of("walk"), (Iterable) StringList.of("run"));
    }

    /**
     * Looks the current gait up by gaitName in the registered gaits.
     */
    public final Gait getCurrentGait() {
        LinkedHashMap linkedHashMap = this.gaits;
        return (Gait) CollectionUtils.getValue(getGaitName(), linkedHashMap);
    }

    /**
     * Bounds of the current pose on track 0, scaled by the actor's scale.
     */
    public final Rectangle getBoundsScaled() {
        return this.spine.getBounds(0).scaledBy(getScale());
    }
}
