package unnamed;

import java.util.ArrayList;

/**
 * The action queue of one Script. Actions run one at a time in queue order; an action that
 * completes (its onDone fires) lets the next one start. The timer counts the seconds of a pending
 * sleep (DelayAction); time only advances through Script.updateTime.
 */
public final class ScriptRuntime {
    /**
     * Seconds left of the current sleep. done is true when nothing is pending. elapsed collects
     * the script time since the running action was last ticked.
     */
    public static final class Timer {
        public float remaining;
        public boolean done = true;
        public float elapsed;

        public void start(float seconds) {
            this.remaining = seconds;
            this.done = seconds <= 0.0f;
        }

        public void tick(float seconds) {
            this.elapsed += seconds;
            if (this.done) {
                return;
            }
            this.remaining -= seconds;
            if (this.remaining <= 0.0f) {
                this.remaining = 0.0f;
                this.done = true;
            }
        }

        public void reset() {
            this.remaining = 0.0f;
            this.done = true;
        }

        /**
         * The collected elapsed seconds, which start again from 0.
         */
        public float takeElapsed() {
            float seconds = this.elapsed;
            this.elapsed = 0.0f;
            return seconds;
        }
    }

    public final Script script;
    public final ArrayList queue = new ArrayList();
    public final Timer timer = new Timer();
    /**
     * The running action, or null.
     */
    public ControllerBase current;
    /**
     * A DelayAction waiting for the timer, completed once the timer is done.
     */
    public ControllerBase waiting;
    /**
     * While above 0 (during flush), actions that do not complete at once are cancelled.
     */
    public int lockCount;
    /**
     * While true, updateTime does not advance the timer.
     */
    public boolean suspended;
    public boolean sleeping;
    /**
     * True while an action is being started; actions queued then go before the rest of the queue.
     */
    public boolean starting;
    /**
     * Where the next insert goes during a start.
     */
    public int insertIndex;
    /**
     * The default action ran since the queue last emptied, so it is not started again.
     */
    public boolean defaultStarted;
    /**
     * The running default action; a newly queued action cancels it.
     */
    public ControllerBase defaultAction;

    public ScriptRuntime(Script script) {
        this.script = script;
    }

    public boolean isBusy() {
        return this.starting;
    }

    public void add(ControllerBase action) {
        this.queue.add(action);
        this.defaultStarted = false;
        interruptDefault();
    }

    private void interruptDefault() {
        ControllerBase idle = this.defaultAction;
        // A looping idle queued by the script (queueIdle) also stays only until the next action.
        if (idle == null && this.current instanceof IdleAction && ((IdleAction) this.current).looping) {
            idle = this.current;
        }
        if (idle != null && this.current == idle && !this.starting) {
            this.defaultAction = null;
            idle.cancel();
        }
    }

    /**
     * Puts the action before the queued ones; several inserts during one start keep their order.
     */
    public void insert(ControllerBase action) {
        int index = Math.min(this.insertIndex, this.queue.size());
        this.queue.add(index, action);
        this.insertIndex = index + 1;
        this.defaultStarted = false;
        interruptDefault();
    }

    public void setSleeping(boolean value) {
        this.sleeping = value;
    }

    /**
     * Wakes the runtime when force is set, then processes.
     */
    public void run(boolean force) {
        if (force) {
            this.sleeping = false;
        }
        process();
    }

    /**
     * Ticks the running action (a PoseAction) with the script time elapsed since its last tick,
     * then starts queued actions while none is running. A default action
     * (Script.createDefaultAction) runs once when the queue is empty.
     */
    public void process() {
        if (this.starting) {
            return;
        }
        float elapsed = this.timer.takeElapsed();
        ControllerBase running = this.current;
        if (elapsed > 0.0f && running instanceof PoseAction) {
            ((PoseAction) running).tick(elapsed * 1000.0f);
        }
        if (this.waiting != null && this.timer.done) {
            ControllerBase delay = this.waiting;
            this.waiting = null;
            delay.done();
        }
        while (this.script.running && this.current == null && !this.sleeping) {
            ControllerBase next;
            if (!this.queue.isEmpty()) {
                next = (ControllerBase) this.queue.remove(0);
            } else {
                if (this.defaultStarted || this.script.deferring) {
                    return;
                }
                this.defaultStarted = true;
                next = this.script.createDefaultAction();
                if (next == null) {
                    return;
                }
                this.defaultAction = next;
            }
            this.current = next;
            this.phase = ClassRefs.of(next.getClass());
            next.onDone.addOnce(new ControllerTask(next, 20));
            this.starting = true;
            this.insertIndex = 0;
            try {
                next.script = this.script;
                next.start();
            } finally {
                this.starting = false;
            }
            if (this.current == next && this.lockCount > 0) {
                next.cancel();
            }
        }
    }

    /**
     * Called when an action is done: the next one may start.
     */
    public void onActionDone(ControllerBase action) {
        if (this.current == action) {
            this.current = null;
        }
        if (this.defaultAction == action) {
            this.defaultAction = null;
        }
        if (this.waiting == action) {
            this.waiting = null;
        }
        // A script being cancelled starts nothing more: its actor may be going (disposed).
        if (this.script.running && !this.script.cancelled) {
            process();
        }
    }

    /**
     * Runs every queued action now, cancelling those that do not complete at once.
     */
    public void drain() {
        this.sleeping = false;
        ControllerBase running = this.current;
        if (running != null) {
            running.cancel();
        }
        process();
    }

    /** The class of the action running now (FlyScript's "FlyAction phase"). */
    public ClassRef phase;

    public void reset() {
        clear();
    }

    /**
     * Drops the queue and cancels the running action.
     */
    public void clear() {
        ControllerBase running = this.current;
        this.current = null;
        this.waiting = null;
        this.queue.clear();
        this.timer.reset();
        this.sleeping = false;
        if (running != null) {
            running.cancel();
        }
    }
}
