/*
 * Plays one named clip as a SpineAnimationAction and routes its spine entry's events to subclass
 * hooks. start clears the finish flags, runs onAttach, lets the base doStart set currentEntry,
 * then hands that entry to eventListener and subscribes onEvent before onStart runs. Each tick
 * calls onThink, then onUpdate, whose default runs the base tick; a subclass overriding onUpdate
 * can call advanceTrack instead, which finishes the action once the entry ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

/**
 * Animation action playing one clip with hooks for subclasses: onAttach before the clip starts,
 * onStart once it plays, onThink and onUpdate each tick, onEvent for the entry's events.
 */
public class SpineTrackBase extends SpineAnimationAction {
    public Function1 eventListener;
    public int mask;

    public SpineTrackBase(String animation, int mask) {
        super(animation);
        this.mask = mask;
    }

    public SpineTrackBase(String animation, boolean loop, boolean queueAnimations) {
        super(animation);
        this.loop = loop;
        this.queueAnimations = queueAnimations;
    }

    public final SpineTrackEntry getTrackEntry() {
        return this.currentEntry;
    }

    public final String animationName() {
        return (String) getAnimations().get(0);
    }

    @Override
    public void start() {
        this.isFinished = false;
        this.isDone = false;
        this.started = false;
        onAttach();
        doStart();
        SpineTrackEntry entry = this.currentEntry;
        // When doStart leaves no entry, neither eventListener nor onEvent is wired, yet onStart
        // still runs.
        if (entry != null) {
            if (this.eventListener != null) {
                this.eventListener.invoke(entry);
            }
            entry.getOnEvent().add((Function1<Object, Unit>) e -> {
                TrackEvent event = (TrackEvent) e;
                onEvent(event.getType(), event.getName());
                return Unit.INSTANCE;
            });
        }
        onStart();
    }

    @Override
    public void onStart() {
    }

    public void onAttach() {
    }

    public void onThink() {
    }

    public void onEvent(int type, String name) {
    }

    @Override
    public void doTick(float timeProgressMs) {
        onThink();
        onUpdate(timeProgressMs);
    }

    public void onUpdate(float timeProgressMs) {
        super.doTick(timeProgressMs);
    }

    /** Ticks without the base update: finishes once the entry completes, after onEnd. */
    public final void advanceTrack(SpineTrackEntry entry, float timeProgressMs, Function0 onEnd) {
        // A disposed entry counts as ended, so onEnd runs and the action finishes even for a clip
        // cut short; timeProgressMs is never read.
        if (entry.isDisposed() || entry.isComplete()) {
            onEnd.invoke();
            finish();
        }
    }
}
