/*
 * Base of a tree of scripts, each run by a lazily created ScriptRuntime that holds its action
 * queue and timer. start sets the run flags, calls onPrepare, onReady, onStart and onEnter, then
 * runs one update. update handles the sub-script first and advances this script's own time only
 * when no blocking sub-script is present. A script runs one sub-script at a time; when it
 * finishes, it calls the parent's callback and resumes the parent. finish tears down the
 * sub-script, hooks and listeners, dispatches finish or cancel, clears the runtime, then runs
 * callbacks queued by requestFinishWith.
 */
package unnamed;

import java.util.ArrayList;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public abstract class Script {
    public final BooleanSignal startListeners = new BooleanSignal(false);
    public final BooleanSignal finishListeners = new BooleanSignal(false);
    /**
     * Dispatched with this script when it finishes without being cancelled.
     */
    public final EventDispatcher onFinish = new EventDispatcher();
    /**
     * Dispatched with this script when it is cancelled, before or after start.
     */
    public final EventDispatcher onCancel = new EventDispatcher();
    /** The finish signal under the name runners are watched by. */
    public final EventDispatcher finished = onFinish;

    /**
     * Creates the ScriptRuntime on the first getRuntime call. Every queue and timer operation goes
     * through it.
     */
    public final CallbackWrapper runtimeLazy;

    public String id = "?";
    /**
     * Stays -1 until start records the wall-clock millis.
     */
    public long startTime = -1L;

    public ScriptSource source;
    public Script parent;
    public Script subScript;

    /**
     * started stays true after finish, and running is true from start until finish. finishing
     * blocks a second finish, and start resets both it and cancelled.
     */
    public boolean started;
    public boolean running;
    public boolean finishing;
    public boolean cancelled;
    public boolean interrupted;
    /**
     * True while the script is paused and resume may call onResume. resume clears it; runSubScript
     * and finish set it back and call onPause.
     */
    public boolean canResume = true;
    /**
     * Set by the first requestFinishWith call until finish runs the queued callbacks, so later
     * requests only add callbacks.
     */
    public boolean deferring;
    public boolean alwaysUpdate;
    public boolean enabled = true;

    /**
     * This field and thinkCountThisSecond count think calls within one wall-clock second for the
     * loop guard.
     */
    public long lastThinkSecond;

    public long thinkCountThisSecond;

    public ActionHandler cancelCallback;
    public ActionHandler finishCallback;
    public ActionHandler subScriptCallback;
    public LandscapeActor context;

    public final PropertyListener sceneListener;

    /**
     * Callbacks from requestFinishWith. finish swaps in a new list and invokes each callback with
     * true unless the script was cancelled.
     */
    public ArrayList queuedCallbacks = new ArrayList();

    /**
     * A present blocking sub-script stops this script's own time and onUpdate in update.
     */
    public boolean blocking = true;
    /**
     * Cleared by scripts that must run to their end (ScriptGoCommand); whoever would cancel one
     * checks it.
     */
    public boolean isCancellable = true;
    public final Exception creationStack = new Exception();

    public ScriptRuntime getRunner() {
        return getRuntime();
    }

    public final ScriptRuntime getRuntime() {
        return (ScriptRuntime) this.runtimeLazy.getValue();
    }

    public ScriptSource getSource() {
        return this.source;
    }

    private Boolean success;

    /** As the script set it; otherwise, finished without being cancelled. */
    public boolean isSuccess() {
        return success != null ? success : !this.cancelled;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public final boolean isRunnable() {
        return this.started && !this.cancelled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Wrapped as a CallbackAction that is inserted when the runtime is busy and added otherwise.
     */
    public final void enqueueCallback(ActionHandler callback) {
        CallbackAction action = new CallbackAction(callback);
        if (this.getRuntime().isBusy()) {
            this.getRuntime().insert(action);
        } else {
            this.getRuntime().add(action);
        }

    }

    public void onEvent(ControllerBase action) {
    }

    /**
     * Only the first request while deferring asks the sub-script to finish, resets the timer and
     * advances. Later requests just add their callback for finish to call.
     */
    public final void requestFinishWith(ActionHandler callback) {
        if (callback != null) {
            this.queuedCallbacks.add(callback);
        }

        if (!this.deferring) {
            this.deferring = true;
            Script subScript = this.subScript;
            if (subScript != null) {
                requestFinish(subScript);
            }

            this.getRuntime().timer.reset();
            this.advance();
        }

    }

    public final void flush() {
        // lockCount stays raised across the sub-script finish request and the drain, and is
        // lowered only after the drain returns.
        this.getRuntime().lockCount++;
        Script subScript = this.subScript;
        if (subScript != null) {
            subScript.requestFinishWith(null);
        }

        this.getRuntime().timer.reset();
        this.getRuntime().drain();
        this.getRuntime().lockCount--;
    }

    public final void resume() {
        // Resuming works once per pause. A second call with no pause in between goes to
        // Errors.illegalState.
        if (this.canResume) {
            this.canResume = false;
            this.onResume();
        } else {
            Errors.illegalState("already resumed");
        }

    }

    // Guards against scripts that keep thinking many times within one second
    public void think() {
        if (!this.deferring) {
            // A script that no longer needs thinking puts its runtime to sleep, but the call is
            // still counted.
            if (!this.needsThinking()) {
                this.setPaused();
            }

            long count = this.thinkCountThisSecond;
            // Above 200 calls in the current second the script is reported to Diagnostics. Above
            // 300 it fails with illegalState and the call is not counted.
            if (count > 200L) {
                Diagnostics reporter = Diagnostics.instance;
                Diagnostics.putString("Script.toString()", this.toString());
                Diagnostics.putString("Script.id", this.id);
                count = this.thinkCountThisSecond;
                if (count > 300L) {
                    Errors.illegalState("Too many thinkings, looks like an infinite loop.");
                    return;
                }
            }

            this.thinkCountThisSecond = count + 1L;
            int clockState = Clock.state;
            long second = System.currentTimeMillis() / 1000L;
            // The reset happens after the increment, so the first call in a new second leaves the
            // count at 0.
            if (this.lastThinkSecond != second) {
                this.lastThinkSecond = second;
                this.thinkCountThisSecond = 0L;
            }

        }
    }

    public boolean needsThinking() {
        return false;
    }

    public void runSubScript(Script script, ActionHandler finishCallback) {
        // With a null script, only the callback is stored and an error is logged. The current
        // sub-script is kept.
        if (script == null) {
            this.subScriptCallback = finishCallback;
            MpLoggerKt.severe("Script.runSubScript(), script missing");
            return;
        }

        Script oldSubScript = this.subScript;
        // A running old sub-script is cancelled. One that isn't running is dropped here through
        // onSubScriptRemoved, and this script is resumed.
        if (oldSubScript != null) {
            if (oldSubScript.running) {
                oldSubScript.cancel();
            } else {
                this.onSubScriptRemoved(oldSubScript);
                this.resume();
                this.subScript = null;
            }
        }

        this.subScript = script;
        this.subScriptCallback = finishCallback;
        // Starting a sub-script pauses this script: if it had been resumed, canResume is set back
        // and onPause is called.
        if (!this.canResume) {
            if (this.canResume) {
                Errors.illegalState("Check failed.");
                return;
            }

            this.canResume = true;
            this.onPause();
        }

        // The sub-script gets this script as parent and starts at once. If both are
        // ScriptActorBase, it first inherits this script's actor when it lacks one.
        if (this.running) {
            script.parent = this;
            if (script instanceof ScriptActorBase && this instanceof ScriptActorBase && ((ScriptActorBase) script).actor == null && ((ScriptActorBase) this).actor != null) {
                ((ScriptActorBase) script).onAttach(((ScriptActorBase) this).actor);
            }
            script.start();
            // start can finish the sub-script synchronously, which clears subScript; in that case
            // there is nothing to enable.
            if (this.subScript == null) {
                return;
            }
            script.setEnabled(this.isEnabled());
        } else {
            // Running a sub-script from a script that isn't running reports both ids to
            // Diagnostics and throws IllegalStateException. When MpLogger.getRd() is true, it
            // first posts a DebugAction to the main thread.
            Diagnostics reporter = Diagnostics.instance;
            Diagnostics.putString("script", this.id);
            Diagnostics.putString("subScript", script.id);
            IllegalStateException error = new IllegalStateException("Script is not running when calling runSubscript()");
            if (MpLogger.INSTANCE.getRd()) {
                int clockState = Clock.state;
                ThreadControllerHolder.getMain().post(new DebugAction(3));
            }

            throw error;
        }
    }

    public void start() {
        int clockState = Clock.state;
        this.startTime = System.currentTimeMillis();
        new Exception();
        // Starting a script that is already running cancels the current run first, then restarts
        // with fresh flags.
        if (this.running) {
            MpLoggerKt.severe("Script is already running, cancelled.");
            this.cancel();
        }

        this.started = true;
        this.cancelled = false;
        this.finishing = false;
        this.running = true;
        this.onPrepare();
        this.startListeners.dispatch(this);
        this.onReady();
        // Resumes only when no sub-script was started during onPrepare or onReady and the script
        // is still paused.
        if (this.subScript == null && this.canResume) {
            this.resume();
        }

        this.onStart();
        this.onEnter();
        // A zero-length update runs the sub-script and onUpdate once without advancing the timer.
        this.update(0L);
        ScriptSource source = this.getSource();
        // The source listener is attached only if the script is still running after the hooks and
        // update, since any of them may finish it. finish removes the listener.
        if (source != null && this.running) {
            BooleanSignal changed = source.changed;
            if (changed != null) {
                changed.addListener(this.sceneListener);
            }
        }

    }

    public final void enqueue(EnqueueAction action) {
        // Unlike enqueueScript, which only queues, this adds the action at the end and runs the
        // runtime at once.
        this.getRuntime().add(action);
        this.getRuntime().run(true);
    }

    public void update(long dt) {
        // Nothing runs when the script is stopped, or disabled without alwaysUpdate. running is
        // rechecked after each step because the sub-script update, updateTime or onUpdate may
        // finish this script.
        if (this.running) {
            if (this.isEnabled() || this.alwaysUpdate) {
                Script subScript = this.subScript;
                if (subScript != null) {
                    subScript.update(dt);
                }

                if (this.running) {
                    Script current = this.subScript;
                    // A non-blocking sub-script lets this script's own time and onUpdate continue
                    // alongside it.
                    if (current == null || !current.blocking) {
                        this.updateTime(dt);
                        if (this.running) {
                            this.onUpdate(dt);
                        }

                    }
                }
            }
        }
    }

    public final void setFinishCallback(ActionHandler callback) {
        // finish and an unstarted cancel invoke cancelCallback, not finishCallback. This setter
        // builds cancelCallback from the handler through ActionWrapper.
        if (!Preconditions.areEqual(this.finishCallback, callback)) {
            this.finishCallback = callback;
            this.cancelCallback = new ActionWrapper(2, callback);
        }
    }

    public void setEnabled(boolean value) {
        // The new state passes down the sub-script chain before onEnabledChanged runs.
        if (this.enabled != value) {
            this.enabled = value;
            Script subScript = this.subScript;
            if (subScript != null) {
                subScript.setEnabled(value);
            }

            this.onEnabledChanged(value);
        }
    }

    public void setSource(ScriptSource value) {
        // The source can't change while running, because start attached the listener to the
        // current source's changed signal.
        if (this.running) {
            MpLoggerKt.severe("Script is already running, skipped, script=" + this);
        } else {
            this.source = value;
        }
    }

    public void startSubScript(Script script, ActionHandler onFinish) {
        EnqueueAction action = new EnqueueAction(script, onFinish);
        // When busy, the action is inserted without the onDone ControllerTask that enqueueScript
        // attaches.
        if (this.getRuntime().isBusy()) {
            this.getRuntime().insert(action);
        } else {
            enqueueScript(this, action);
        }

    }

    public final void sleep(long millis) {
        enqueueScript(this, new DelayAction(millis));
    }

    public void waitFor(long millis) {
        sleep(millis);
    }

    public final void advance() {
        // Cancelled scripts never advance. The script finishes when the runtime queue is empty and
        // its timer is done. Otherwise a yield from createYield is queued and the runtime
        // processed while the script runs.
        if (!this.cancelled) {
            this.onBeforeAdvance();
            if (this.getRuntime().queue.isEmpty() && this.getRuntime().timer.done) {
                if (this.running) {
                    this.finish();
                }
            } else {
                enqueueScript(this, this.createYield());
                if (this.running) {
                    this.getRuntime().process();
                }
            }

        }
    }

    /** Stops the script for good: cancels it unless it has already finished or been cancelled. */
    public void dispose() {
        // Cancels a running or never-started script. A finished one (started but not running) is
        // left alone.
        if (!this.cancelled && (this.running || !this.started)) {
            cancel();
        }
    }

    /** Stops the script from outside (DispatchLambda 7): a cancel. */
    public final void interrupt() {
        cancel();
    }

    public final void cancel() {
        // A second cancel only logs.
        if (this.cancelled) {
            MpLoggerKt.severe("Script.cancel(), already cancelled, this=" + this);
        } else {
            // An unstarted script is marked cancelled and notifies cancelCallback, finishListeners
            // and onCancel directly, since finish would find it not running.
            if (!this.started) {
                this.cancelled = true;
                ActionHandler cb = this.cancelCallback;
                if (cb != null) {
                    cb.invoke(this);
                }

                this.finishListeners.dispatch(this);
                this.onCancel.dispatch(this);
            } else if (this.running) {
                this.cancelled = true;
                Script subScript = this.subScript;
                if (subScript != null && subScript.running) {
                    subScript.cancel();
                }

                this.onCancel();
                if (!this.running) {
                    return;
                }

                this.finish();
            }

        }
    }

    public void onBeforeAdvance() {
    }

    public void setPaused() {
        this.getRuntime().setSleeping(true);
    }

    /** Pauses the script (it stops taking time) or lets it go on. */
    public void setPaused(boolean paused) {
        setEnabled(!paused);
    }

    public void onBeforeFinish() {
    }

    public final void finish() {
        // finishing is never cleared here and start resets it, so finish runs once per run.
        if (this.finishing) {
            MpLoggerKt.severe("Script.finish(), already finishing, id=", this.id);
        } else {
            this.finishing = true;
            this.onBeforeFinish();
            Script subScript = this.subScript;
            if (subScript != null) {
                subScript.cancel();
            }

            this.subScript = null;
            ScriptSource source = this.getSource();
            if (source != null) {
                BooleanSignal changed = source.changed;
                if (changed != null) {
                    changed.removeListener(this.sceneListener);
                }
            }

            new Exception();
            // On a script that isn't running, this only logs, after the sub-script and source
            // listener have already been cleaned up.
            if (!this.running) {
                MpLoggerKt.severe("Script.finish(), unexpected call, the script is not running");
            } else {
                int index = 0;
                this.running = false;
                // A resumed script is paused again before teardown, so onPause pairs with the
                // earlier onResume.
                if (!this.canResume) {
                    if (this.canResume) {
                        Errors.illegalState("Check failed.");
                        return;
                    }

                    this.canResume = true;
                    this.onPause();
                }

                this.onDeactivate();
                this.onDetach();
                this.onAfterFinish();
                Script parent = this.parent;
                // The parent hears of every finish, cancelled or not: its subScriptCallback and
                // onChildChanged run. If this is still its sub-script, the parent's subScript is
                // cleared and the parent resumed, unless it is stopped or cancelled.
                if (parent != null) {
                    ActionHandler callback = parent.subScriptCallback;
                    if (callback != null) {
                        callback.invoke(this);
                    }

                    parent.onChildChanged(this);

                    if (this.equals(parent.subScript)) {
                        parent.subScript = null;
                        if (parent.running && !parent.cancelled) {
                            parent.resume();
                        }
                    }
                }

                ActionHandler cancelCallback = this.cancelCallback;
                if (cancelCallback != null) {
                    cancelCallback.invoke(this);
                }

                this.finishListeners.dispatch(this);
                // Exactly one of onCancel and onFinish is dispatched, chosen by cancelled.
                if (this.cancelled) {
                    this.onCancel.dispatch(this);
                } else {
                    this.onFinish.dispatch(this);
                }
                this.parent = null;
                this.getRuntime().clear();
                this.onFinish();
                // deferring is cleared and the list swapped before the calls, so a callback that
                // requests a finish again starts a fresh list.
                if (this.deferring) {
                    this.deferring = false;
                    ArrayList callbacks = this.queuedCallbacks;
                    this.queuedCallbacks = new ArrayList();
                    int size = callbacks.size();

                    while (index < size) {
                        Object element = callbacks.get(index);
                        index++;
                        ((ActionHandler) element).invoke(!this.cancelled);
                    }

                }
            }
        }
    }

    public void onPrepare() {
    }

    public void onReady() {
    }

    public void onStart() {
    }

    public void onDetach() {
    }

    /**
     * Called after onStart, once the script runs; scene scripts queue their steps here.
     */
    public void onEnter() {
    }

    /**
     * Called when a running script finishes, before onDetach.
     */
    public void onDeactivate() {
    }

    /**
     * Called on the parent when one of its sub-scripts finishes (also when cancelled).
     */
    public void onChildChanged(Script child) {
    }

    /**
     * The action the runtime starts when its queue runs empty; null for none.
     */
    public ScriptAction createDefaultAction() {
        return null;
    }

    /**
     * Runs the script as this script's sub-script; onFinish gets the finished script.
     */
    public void addChild(Script child, Callback2 onFinish) {
        this.runSubScript(child, onFinish == null ? null : onFinish::invoke);
    }

    /**
     * Queues the script as a step: it runs as this script's sub-script in turn with the queued
     * actions (the callers queue callbacks after it); onFinish may be null.
     */
    public final void addChild3(Script child, ActionHandler onFinish) {
        enqueueScript(this, new EnqueueAction(child, onFinish));
    }

    public final java.util.List getQueue() {
        return this.getRuntime().queue;
    }

    /**
     * Runs the queued actions and finishes this script after the last one.
     */
    public final void startQueue() {
        this.advance();
    }

    public void onCancel() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onSubScriptRemoved(Script script) {
    }

    public void onAfterFinish() {
    }

    public void onFinish() {
    }

    public void onUpdate(long dt) {
    }

    public void onEnabledChanged(boolean v) {
    }

    public void updateTime(long dt) {
        // Time runs only with no sub-script present and the runtime not suspended. dt is in
        // milliseconds and the timer takes seconds, so dt 16 ticks 0.016.
        if (this.subScript == null && !this.getRuntime().suspended) {
            ScriptRuntime runtime = this.getRuntime();
            runtime.timer.tick(dt / 1000.0F);
            if (runtime.script.running) {
                runtime.process();
            }
        }
    }

    public FinishTask createYield() {
        return new FinishTask(0);
    }

    public static void requestFinish(Script script) {
        script.requestFinishWith(null);
    }

    public static void startFor(Script script, ScriptArenaActor actor) {
        script.enqueue(new EnqueueAction(actor, null));
    }

    public static void enqueueScript(Script owner, ControllerBase action) {
        // Each queued action gets a one-shot ControllerTask on its onDone. A busy runtime takes
        // the action by insert, an idle one by add.
        EventDispatcher dispatcher = action.onDone;
        ControllerTask task = new ControllerTask(action, 19);
        dispatcher.addOnce(task);

        if (owner.getRuntime().isBusy()) {
            owner.getRuntime().insert(action);
        } else {
            owner.getRuntime().add(action);
        }

    }

    /**
     * This and the static forms below it delegate to enqueueScript. A script is wrapped in an
     * EnqueueAction with no finish callback.
     */
    public static void add(Script owner, ControllerBase action) {
        enqueueScript(owner, action);
    }

    /** Queues the action after the owner's queued ones (SnowAngelsAnimation's form). */
    public static void chain(Script owner, ControllerBase action) {
        enqueueScript(owner, action);
    }

    /** Queues a script to run as the owner's sub-script, in turn with its queued actions. */
    public static void enqueueScript(Script owner, Script script) {
        enqueueScript(owner, new EnqueueAction(script, null));
    }

    /** Queues an action (a script or a queue action) on the owner. */
    public static void append(Script owner, Script script) {
        enqueueScript(owner, script);
    }

    public static void append(Script owner, ControllerBase action) {
        enqueueScript(owner, action);
    }

    public static void enqueue(Script owner, Script script) {
        enqueueScript(owner, script);
    }

    public static void enqueue(Script owner, ControllerBase action) {
        enqueueScript(owner, action);
    }

    /** Runs the script after the owner's queued steps. */
    public static void deferScript(Script owner, Script script) {
        enqueueScript(owner, script);
    }

    /** Queues a step of an arena activity (ScriptHost.addScript in the activities). */
    public static void addScript(ArenaActivity owner, Script script) {
        enqueueScript(owner, script);
    }

    public static void addScript(ArenaActivity owner, ControllerBase action) {
        enqueueScript(owner, action);
    }

    /**
     * Lists ids from the root down to this script. With "\n" each id sits on its own line,
     * indented by one tab per depth. Otherwise ids are joined by separator plus a space, so root,
     * mid and leaf with "/" give "root/ mid/ leaf".
     */
    public final String dumpTree(String separator) {
        ArrayList scripts = new ArrayList();

        for (Script current = this; current != null; current = current.parent) {
            scripts.add(0, current);
        }

        int size = scripts.size();
        String inset = "";
        int index = 0;
        int position = 0;

        while (position < size) {
            Object item = scripts.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CoroutineUtils.indexOverflow();
                throw null;
            }

            Script current = (Script) item;
            if (index != 0) {
                inset = inset + separator;
                if (!separator.equals("\n")) {
                    inset = inset + " ";
                }
            }

            if (separator.equals("\n")) {
                for (int tab = 0; tab < index; tab++) {
                    inset = inset + "\t";
                }
            }

            inset = inset + current.id;
            index = nextIndex;
        }

        return inset;
    }

    @Override
    public String toString() {
        Script parent = this.parent;
        return "id=" + this.id + ", parent.id=" + (parent != null ? parent.id : null);
    }

    /**
     * Follows the sub-script chain to the deepest script; with no sub-script, the script is its
     * own leaf.
     */
    public final Script getLeafScript() {
        Script subScript = this.subScript;
        if (subScript != null) {
            Script leaf = subScript.getLeafScript();
            if (leaf != null) {
                return leaf;
            }
        }

        return this;
    }

    /**
     * The runtime is created lazily through LazyInit. The source listener is bound to this script
     * so start and finish can attach and detach it.
     */
    public Script() {
        LazyInit init = new LazyInit(this, 10);
        this.runtimeLazy = new CallbackWrapper(init);
        this.sceneListener = new PropertyListener(this, 9);
    }

}
