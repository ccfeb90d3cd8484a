/*
 * Ticks run only on the timer's ThreadController, and tick called from another thread reposts
 * itself there. start posts the first tick after delay, and each tick reposts the next unless a
 * listener has already stopped or rescheduled the timer. stop cancels the pending tick. count
 * holds the ticks since start for the maxRepeat limit, where 0 means no limit.
 */
package unnamed;

/**
 * Repeating timer on a thread controller: while running it dispatches its tick signal (flag, also
 * named onTick and dispatcher) with itself every delay ms, maxRepeat times or without limit.
 */
public class RsTimer {
    public String name;
    public boolean dirty;
    public int count;
    public long delay;
    public final BooleanSignal flag;
    /** The tick signal (the same object as flag). */
    public final BooleanSignal onTick;
    /** The tick signal (the same object as flag). */
    public final BooleanSignal dispatcher;
    /** While false the timer keeps its running state but does not tick. */
    public boolean enabled = true;
    public int maxRepeat;
    public boolean running;
    public final ThreadController sch;
    public boolean scheduled;

    /**
     * Uses the ThreadController current on the calling thread, or a new one if there is none. The
     * timer begins stopped until start or setRunning(true) is called.
     */
    public RsTimer(long delay, int maxRepeat) {
        this.flag = new BooleanSignal(false);
        this.onTick = this.flag;
        this.dispatcher = this.flag;
        new Exception();
        int config = TimerConfig.flags;
        ThreadController threadController = ThreadControllerHolder.current();
        if (threadController == null) {
            threadController = ThreadControllerHolder.newThread();
        }
        this.sch = threadController;
        if (delay > Long.MAX_VALUE) {
            ReportSink sink = Reporting.sink;
            ErrorReporter.setValue(delay, "delay");
            ErrorReporter.report(new IllegalStateException("RsTimer(), delay is too big, , shrinked"));
            delay = Long.MAX_VALUE;
        }
        this.running = false;
        this.delay = delay;
        this.maxRepeat = maxRepeat;
    }

    /**
     * Resets count, and the next tick comes a full delay from now; on a stopped timer this just
     * starts it.
     */
    public final void restart() {
        stop();
        start();
    }

    /**
     * An equal delay does nothing. A running timer is stopped and restarted, so the new delay
     * applies at once and count goes back to 0; a stopped timer only stores the value.
     */
    public final void setDelay(long delay) {
        if (this.delay == delay) {
            return;
        }
        if (delay > Long.MAX_VALUE) {
            ReportSink sink = Reporting.sink;
            ErrorReporter.setValue(delay, "delay");
            ErrorReporter.report(new IllegalStateException("RsTimer.setDelay(), delay is too big, shrinked"));
            delay = Long.MAX_VALUE;
        }
        if (this.running) {
            stop();
            this.delay = delay;
            start();
            return;
        }
        this.delay = delay;
    }

    public final void setTicking(boolean z) {
        setRunning(z);
    }

    public final void setRunning(boolean z) {
        if (this.running == z) {
            return;
        }
        if (z) {
            start();
        } else {
            stop();
        }
    }

    /**
     * Any pending tick is cancelled before the new one is posted. When disabled, the timer is
     * marked running but nothing is posted until setEnabled(true).
     */
    public final void start() {
        if (this.running) {
            return;
        }
        if (this.maxRepeat != 0) {
            this.count = 0;
        }
        this.running = true;
        int config = TimerConfig.flags;
        System.currentTimeMillis();
        MethodRef cancelRef = new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 10);
        ThreadController sch = this.sch;
        sch.cancel(cancelRef);
        if (!this.enabled) {
            return;
        }
        this.scheduled = true;
        sch.postDelayed(new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 9), this.delay);
    }

    /**
     * Disabling cancels the pending tick; enabling a running timer schedules the next tick a full
     * delay later.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (!this.running) {
            return;
        }
        this.sch.cancel(new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 11));
        this.scheduled = false;
        if (enabled) {
            this.scheduled = true;
            this.sch.postDelayed(new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 9), this.delay);
        }
    }

    /** Stops the timer and drops the tick listeners. */
    public final void dispose() {
        stop();
        this.flag.removeAll();
    }

    /**
     * Setting dirty keeps a tick whose listener calls stop from reposting, even if that listener
     * then starts the timer again while it is disabled.
     */
    public final void stop() {
        if (!this.running) {
            return;
        }
        this.running = false;
        this.dirty = true;
        this.sch.cancel(new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 11));
        this.count = 0;
    }

    /**
     * With maxRepeat 3 and delay 100, ticks at about 100, 200 and 300 ms emit; the third calls
     * stop before emitting, so listeners still receive it but nothing is reposted. scheduled and
     * dirty are cleared before emit so the check afterwards can tell whether a listener already
     * stopped or rescheduled the timer.
     */
    public final void tick() {
        ThreadController threadController = this.sch;
        if (((ThreadControllerImpl) threadController).isCurrentThread()) {
            if (this.running && this.enabled) {
                int newCount = this.count + 1;
                this.count = newCount;
                int limit = this.maxRepeat;
                if (limit != 0 && newCount >= limit) {
                    stop();
                }
                this.dirty = false;
                this.scheduled = false;
                this.flag.emit(this);
                if (this.running && !this.dirty && !this.scheduled) {
                    this.scheduled = true;
                    threadController.postDelayed(new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 9), this.delay);
                    return;
                }
                return;
            }
            return;
        }
        threadController.post(new MethodRef(0, this, RsTimer.class, "tick", "tick()V", 0, 12));
    }
}
