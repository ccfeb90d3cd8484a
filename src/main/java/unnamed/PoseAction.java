package unnamed;

/**
 * Queue action of an actor script. start runs onStart, then doStart (by default execute); the
 * action is done when it calls complete(), finish() or reset(). While it runs, the script's
 * runtime passes it the script time through tick. Subclasses override the tick and name hooks
 * under several names: each form below defaults to the next one (tick, update, onTick,
 * onFrameTick, doTick; getName, getDescription, getLabel, getActionName, getAnimationName,
 * describe).
 */
public class PoseAction extends ControllerBase {
    /**
     * Set by actions that complete within doStart.
     */
    public boolean instant;
    /**
     * Set by markStarted once the action's playback began; stays false when its start failed.
     */
    public boolean started;
    /**
     * Set once the action is done (complete, finish or reset); it gets no more ticks.
     */
    public boolean isDone;

    public PoseAction() {
    }

    @Override
    public void onStart() {
        this.isDone = false;
        this.started = false;
        doStart();
    }

    @Override
    public String getName() {
        return getDescription();
    }

    public String getDescription() {
        return getLabel();
    }

    public String getLabel() {
        return getActionName();
    }

    public String getActionName() {
        return getAnimationName();
    }

    public String getAnimationName() {
        return describe();
    }

    public String describe() {
        return getClass().getSimpleName();
    }

    /** Ends the action once done says so (checked at each tick). */
    public final void runUntil(float dt, kotlin.jvm.functions.Function0<Boolean> done) {
        if (done.invoke()) {
            finish();
        }
    }

    public void doStart() {
        execute();
    }

    public void execute() {
        complete();
    }

    /**
     * Called by the runtime with the milliseconds of script time since the last tick.
     */
    public void tick(float timeProgressMs) {
        if (!this.isDone) {
            update(timeProgressMs);
        }
    }

    public void update(float timeProgressMs) {
        onTick(timeProgressMs);
    }

    public void onTick(float timeProgressMs) {
        onFrameTick(timeProgressMs);
    }

    public void onFrameTick(float timeProgressMs) {
        doTick(timeProgressMs);
    }

    public void doTick(float timeProgressMs) {
    }

    /**
     * Called first in doTick by actions that prepare each tick; does nothing here.
     */
    public void beforeTick() {
    }

    public final void markStarted() {
        this.started = true;
    }

    public Script getScript() {
        return getOwner();
    }

    /**
     * The actor of the owner script, as the walking actor it is for the spine actions.
     */
    public final GaitActor getGaitActor() {
        return (GaitActor) ownerActor();
    }

    /** The owner script's actor. */
    public final yo.lib.mp.gl.landscape.arena.BowlObject getTargetActor() {
        return (yo.lib.mp.gl.landscape.arena.BowlObject) ownerActor();
    }

    /** The actor of the owner script, or of the nearest actor script above a plain step script. */
    private Object ownerActor() {
        Script owner = getScript();
        while (!(owner instanceof ScriptActorBase)) {
            owner = owner.parent;
        }
        return ((ScriptActorBase) owner).getActor();
    }

    public final void complete() {
        markDone();
    }

    public void finish() {
        markDone();
    }

    /**
     * Finishes the action once the end test says the played track is over.
     */
    public final void updateTrack(rs.lib.mp.spine.SpineTrackEntry entry, float timeProgressMs,
            kotlin.jvm.functions.Function1<rs.lib.mp.spine.SpineTrackEntry, Boolean> isOver) {
        if (isOver.invoke(entry)) {
            finish();
        }
    }

    public final void advanceTrack(rs.lib.mp.spine.SpineTrackEntry entry, float timeProgressMs,
            kotlin.jvm.functions.Function1<rs.lib.mp.spine.SpineTrackEntry, Boolean> isOver) {
        updateTrack(entry, timeProgressMs, isOver);
    }

    public void reset() {
        markDone();
    }

    /** Finishes once isOver says the actor's track 0 clip is over. */
    public final void tick(float timeProgressMs, kotlin.jvm.functions.Function1<rs.lib.mp.spine.SpineTrackEntry, Boolean> isOver) {
        updateTrack(getGaitActor().trackEntries[0], timeProgressMs, isOver);
    }

    public final void updateMotion(float timeProgressMs, kotlin.jvm.functions.Function1<rs.lib.mp.spine.SpineTrackEntry, Boolean> isOver) {
        tick(timeProgressMs, isOver);
    }

    private void markDone() {
        if (this.isDone) {
            return;
        }
        this.isDone = true;
        done();
    }
}
