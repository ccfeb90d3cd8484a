/*
 * Walks a horse actor. doStart makes a timer whose interval comes from the walk speed. It then
 * either starts the walk at once or first runs a sequence of approach and stop scripts.
 * startMoveScript runs the WalkScript and sets speedScale from the timer delay, so a timer must
 * exist by then. doPlay pauses both the walk and the timer, and doFinish detaches and disposes the
 * timer and cancels a running walk.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class HorseWalkScript extends AnimalWalkScript {
    public final float baseSpeed;
    public final WalkScript walkScript;
    public float speedScale;
    public RsTimer timer;
    public float lastX;
    public final ActionCallback timerCallback;
    public final Callback timerListener;

    public HorseWalkScript(CowActor horse) {
        super(horse);
        this.baseSpeed = 1.0f;
        this.walkScript = new WalkScript(horse);
        this.speedScale = 1.0f;
        // NaN means no earlier position, which makes doStart skip the approach check.
        this.lastX = Float.NaN;
        this.timerCallback = new ActionCallback(this, 20);
        this.timerListener = new HorseTimerCallback(11, horse, this);
    }

    public final void startMoveScript() {
        float f;
        CowActor horse = (CowActor) getActor();
        // Step size 15 for type 1 and 22 otherwise, 4 when fast; it is negated for direction 1 and
        // scaled by horse.speed.
        if (horse.type == 1) {
            f = 15.0f;
        } else {
            f = 22.0f;
        }
        if (horse.fast) {
            f = 4.0f;
        }
        float t = (horse.getDirection() == 1 ? -f : f) * horse.speed;
        // The walk reports its end to onTrackScriptFinish and each step to timerCallback.
        ReflectiveReceiverRef e = new ReflectiveReceiverRef(1, this, HorseWalkScript.class, "onTrackScriptFinish", "onTrackScriptFinish(Lrs/lib/mp/script/Script;)V", 0, 5);
        WalkScript playage = walkScript;
        playage.onFinishCallback = e;
        playage.onStepCallback = timerCallback;
        playage.setPlay(isPlay);
        playage.start();
        RsTimer timer = this.timer;
        if (timer == null) {
            Errors.illegalState("Required value was null.");
        } else {
            // E.g. type 1, not fast, direction 2, speed 1 and delay 50 give 15 / 50 = 0.3.
            float v0 = t / timer.delay;
            boolean debug = DebugFlags.enabled;
            this.speedScale = v0 / 1.0f;
            timer.getClass();
            // The timer ticks only while the script is playing.
            timer.setTicking(isPlay);
        }
    }

    @Override
    public final void doFinish() {
        RsTimer rsTimer = timer;
        if (rsTimer != null) {
            // The listener is detached before dispose, and timer is then cleared so no stale timer
            // stays referenced.
            BooleanSignal booleanSignal = rsTimer.onTick;
            if (booleanSignal != null) {
                booleanSignal.removeListener(this.timerListener);
            }
        }
        RsTimer rsTimer2 = timer;
        if (rsTimer2 != null) {
            rsTimer2.dispose();
        }
        timer = null;
        WalkScript ff = this.walkScript;
        if (ff.isRunning) {
            ff.cancel();
        }
    }

    @Override
    public final void doPlay(boolean z) {
        WalkScript ff = this.walkScript;
        // Does nothing unless the walk is running.
        if (!ff.isRunning) {
            return;
        }
        ff.setPlay(z);
        RsTimer rsTimer = this.timer;
        rsTimer.getClass();
        rsTimer.setTicking(isPlay);
    }

    @Override
    public final void doStart() {
        CowActor horse = (CowActor) getActor();
        // A disposed horse is logged with its script and timer, and the method returns without
        // making a timer or starting anything.
        if (horse.isDisposed()) {
            Script script = horse.getScript();
            RsTimer rsTimer = timer;
            MpLoggerKt.severe("disposed, horse.script=" + script + ", timer=" + rsTimer);
            return;
        }
        float f = walkScript.speed;
        // Interval in ms is 1000 / (baseSpeed * walk speed), e.g. speed 4 gives 250; a speed of 0
        // gives infinity, which the long cast clamps to Long.MAX_VALUE.
        long intervalMs = (long) (1000.0f / (this.baseSpeed * f));
        RsTimer rsTimer2 = new RsTimer(intervalMs, 0);
        rsTimer2.onTick.addListener(timerListener);
        this.timer = rsTimer2;
        ScriptSequence nw = new ScriptSequence();
        float f2 = this.lastX;
        // With a known last x, if the horse is already past it in its direction (direction 2 with
        // worldX above lastX, or direction 1 with worldX below), it approaches and then stops;
        // otherwise, at phase 0, it only stops.
        if (!Float.isNaN(f2) && ((horse.getDirection() == 2 && this.lastX < horse.getWorldX()) || (horse.getDirection() == 1 && this.lastX > horse.getWorldX()))) {
            ApproachScript approachScript = new ApproachScript(horse);
            nw.add(approachScript, null);
            StopScript stopScript = new StopScript(horse);
            nw.add(stopScript, null);
        } else if (horse.phase == 0) {
            StopScript stopScript2 = new StopScript(horse);
            nw.add(stopScript2, null);
        }
        // With no preparatory scripts, the walk starts at once; otherwise onSubScriptFinish runs
        // after the sequence.
        if (nw.children.size() == 0) {
            startMoveScript();
        } else {
            runSubScript(nw, new ReflectiveReceiverRef(1, this, HorseWalkScript.class, "onSubScriptFinish", "onSubScriptFinish(Lrs/lib/mp/script/Script;)V", 0, 4));
        }
    }
}
