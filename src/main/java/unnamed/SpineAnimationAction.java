/*
 * Plays one or more named Spine animations on a track of the actor's gait skeleton as a timed
 * playback action. doStart sends the first animation with all configured options through the
 * actor's track queue, hooks the start handler and an event handler onto the returned entry, and
 * queues the remaining animations behind it. doTick keeps the draw depth at ground level and ends
 * non-looping playback once the track's entry is done. finish restores the draw depth and can fade
 * the track to an empty animation.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import yo.lib.mp.gl.landscape.arena.BowlObject;
import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;

public class SpineAnimationAction extends TrackPlayback {

    public DispatchingCallable targetProvider;
    public int trackIndex;
    public TrackListener listener;
    public List animations;
    public boolean loop;
    public boolean queueAnimations;
    /**
     * NaN in mixDuration and startTime means the value was not given; finish treats an unset mix
     * duration as zero.
     */
    public float mixDuration;
    public float startTime;
    public boolean forceZ;
    public boolean keepAlive;
    public int trackOffset;
    public boolean resetOnEnd;
    public ActionHandler onStart;
    public ActionHandler onComplete;
    public ObjectSupplier onUpdate;
    public Sound[] listeners;
    public SpineTrackEntry currentEntry;
    public float timeScale;
    public boolean clearOnDispose;

    /**
     * Leaves animations null and startTime, mixDuration and timeScale at zero, unlike the list
     * constructor.
     */
    public SpineAnimationAction() {
    }

    public SpineAnimationAction(String animation, boolean queueAnimations, boolean z) {
        this(CoroutineUtils.listOf(animation), queueAnimations, z);
    }

    /** Played backwards; locked: nothing is layered over it. */
    public boolean reversed;
    public boolean locked;

    public SpineAnimationAction(String animation, boolean loop, boolean queueAnimations, boolean reversed, float startTime, float mixDuration) {
        this(CoroutineUtils.listOf(animation), queueAnimations, loop);
        this.reversed = reversed;
        this.startTime = startTime;
        this.mixDuration = mixDuration;
    }

    public final boolean isReversed() {
        return reversed;
    }

    public final boolean isLocked() {
        return locked;
    }

    public SpineAnimationAction(String animation) {
        this(CoroutineUtils.listOf(animation), false, false);
    }

    /**
     * Every constructor except the no-arg one ends here, so they all start with NaN start and mix
     * values and a time scale of 1.
     */
    public SpineAnimationAction(List animations, boolean queueAnimations, boolean z) {
        this.startTime = Float.NaN;
        this.mixDuration = Float.NaN;
        this.timeScale = 1.0f;
        this.instant = false;

        this.animations = animations;
        this.queueAnimations = queueAnimations;
        this.loop = z;
    }

    public final List getAnimations() {
        List list = this.animations;
        if (list == null) {
            // animations is only null after the no-arg constructor when nothing has set it;
            // reading it in that state fails.
            ErrorReporter.throwUninitialized("animations");
            throw null;
        }

        return list;
    }

    @Override
    public void finish() {
        super.finish();
        ScriptArenaActor scriptActor = (ScriptArenaActor) this.getActor();
        // Resets the depth under the same condition doTick uses to pin it to ground level: the
        // actor is ready, or forceZ is set.
        if (scriptActor.ready || this.forceZ) {
            this.getGaitActor().setDrawZ(Float.NaN);
        }

        this.currentEntry = null;
        if (this.clearOnDispose) {
            GaitActor gaitActor = this.getGaitActor();
            int trackIndex = this.trackIndex;
            // Example: an unset mixDuration switches to the empty animation with a mix of 0, while
            // 0.3 fades over 0.3.
            float mixDuration = Float.isNaN(this.mixDuration) ? 0.0f : this.mixDuration;
            gaitActor.clearTrackSlot(trackIndex);
            SpineObject spine2 = gaitActor.spine;
            spine2.getState().setEmptyAnimation(trackIndex, mixDuration);
            // A zero-time update applies the cleared track to the skeleton at once without
            // advancing it.
            spine2.update(0.0f);
        }
    }

    @Override
    public String describe() {
        String animationsString = CollectionUtils.joinToString((Iterable) this.getAnimations(), ",", null, null, null, 62);
        return StringFormat.finish(new StringBuilder("playAnimation([").append(animationsString).append("], queue=").append(this.queueAnimations).append(", loop="), this.loop, ")");
    }

    @Override
    public void doStart() {
        // An empty list is reported as a failure and the action is never marked started.
        if (((Collection) this.getAnimations()).isEmpty()) {
            Errors.reportFailure("Failed requirement.");
            return;
        }

        int i = 1;
        // Looping is rejected for more than one animation, so the animations queued below never
        // loop.
        if (this.getAnimations().size() != 1 && this.loop) {
            Errors.reportFailure("loop is not supported for multiple animations");
            return;
        }

        SpineAnimator trackQueue = ((ScriptArenaActor) this.getActor()).getTrackQueue();
        int trackIndex = this.trackIndex;
        String animations0 = (String) this.getAnimations().get(0);
        float startTime = this.startTime;
        float mixDuration = this.mixDuration;
        boolean resetOnEnd = this.resetOnEnd;
        boolean keepAlive = this.keepAlive;
        int trackOffset = this.trackOffset;
        boolean loop = this.loop;
        boolean queueAnimations = this.queueAnimations;

        SpineTrackEntry entry = trackQueue.applyRequest(trackIndex, new AnimationRequest(animations0, loop, queueAnimations, keepAlive, 0.0F, startTime, mixDuration, resetOnEnd, trackOffset, 16));
        this.currentEntry = entry;
        Object target = ((ScriptArenaActor) this.getActor()).getTarget();
        if (entry != null && target instanceof SpineCharacter) {
            ((SpineCharacter) target).onTrackEvent(trackIndex, this, entry);
        }

        if (entry != null) {
            ActionHandler startHandler = this.onStart;
            if (startHandler != null) {
                startHandler.invoke(entry);
            }

            EventDispatcher onEvent = entry.getOnEvent();
            // Subscribes an ActionHandler2 bound to this action and the entry to the entry's event
            // dispatcher.
            ActionHandler2 eventHandler = new ActionHandler2(23, this, entry);
            onEvent.add(eventHandler);
        }

        this.getGaitActor().spine.update(0.0f);

        // Starts at 1 because the first animation was already applied; each later one is queued on
        // the same track with a zero start time and without keep-alive, reset or offset.
        for (int size = this.getAnimations().size(); i < size; ++i) {
            SpineAnimator trackQueue2 = ((ScriptArenaActor) this.getActor()).getTrackQueue();
            int trackIndex2 = this.trackIndex;
            String name2 = (String) this.getAnimations().get(i);
            float mixDuration2 = this.mixDuration;
            boolean loop2 = this.loop;
            trackQueue2.applyRequest(trackIndex2, new AnimationRequest(name2, loop2, true, false, 0.0F, 0.0F, mixDuration2, false, 0, 440));
        }

        // Because marking happens last, a failed check above leaves the action unstarted.
        this.markStarted();
    }

    @Override
    public void doTick(float timeProgressMs) {
        beforeTick();
        ObjectSupplier updateHandler = this.onUpdate;
        if (updateHandler != null) {
            updateHandler.invoke();
        }

        if (((ScriptArenaActor) this.getActor()).ready || this.forceZ) {
            this.getGaitActor().setDrawZ(this.getGaitActor().getGroundY());
        }

        // Looping playback never finishes here; it ends only through an explicit finish call.
        if (!this.loop) {
            BowlObject objectBowlObject = (BowlObject) ((ScriptArenaActor) this.getActor()).getArenaObject();
            int trackIndex = this.trackIndex;
            SpineTrackEntry trackEntry = objectBowlObject.trackEntries[trackIndex];
            // A missing entry counts as done, so a track slot cleared by other code also ends the
            // action.
            if (trackEntry == null || trackEntry.isDisposed() || trackEntry.isComplete()) {
                this.finish();
                return;
            }
        }
    }

    /**
     * Does nothing here; the method is not final, so subclasses can override it.
     */
    public void onAnimationEnded() {
    }
}
