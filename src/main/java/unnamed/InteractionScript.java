/*
 * Couples two scripted arena actors, A and B, for a shared interaction whose details subclasses
 * supply through onStart, onAttach and the two thinking hooks. start links each script to the
 * other, takes over their AI with thinking callbacks, listens once for either script finishing,
 * starts the AIs the mode asks for and keeps both actors' play state in step. init undoes this for
 * both actors and may run only once, guarded by running. cancel marks the script finished and
 * calls init only if it has not run yet.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

abstract public class InteractionScript {
    public ScriptArenaActor scriptA;
    public ScriptArenaActor scriptB;
    /**
     * Its ordinal picks which AIs start: 0 both, 1 only A, 2 only B, 3 neither.
     */
    public InteractionMode mode;
    /**
     * When set, these actors stand in for the scripts' own actors for play-change events, and
     * start reads a missing script from them.
     */
    public LandscapeActor overrideA;
    public LandscapeActor overrideB;
    /**
     * started is set by start, running by init, where it blocks a second call, and finished by
     * cancel.
     */
    public boolean started;
    public boolean running;
    public boolean finished;
    public int priority;
    public boolean withoutText;
    public ScriptArenaActor ownerScript;

    public InteractionScript(ScriptArenaActor a, ScriptArenaActor b, InteractionMode mode) {
        this.scriptA = a;
        this.scriptB = b;
        this.mode = mode;
    }

    public InteractionScript() {
    }

    /** Stops the interaction: both actors are put back on their own. */
    public void cancel() {
        this.finished = true;
        if (!this.running) {
            init();
        }
    }

    public void onAttach() {
        // to override
    }

    public final ScriptArenaActor getScriptA() {
        ScriptArenaActor actor = this.scriptA;
        // A null script raises an uninitialized-property error named a; start fills it from
        // overrideA first when it can.
        if (actor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("a");
            throw null;
        }
        return actor;
    }

    public final ScriptArenaActor getScriptB() {
        ScriptArenaActor actor = this.scriptB;
        if (actor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        return actor;
    }

    public void init() {
        // A second call raises an illegal state, so teardown runs at most once.
        if (!this.running) {
            this.running = true;
            onAttach();
            bindActor(getScriptA());
            bindActor(getScriptB());
            return;
        }
        Errors.illegalState("Check failed.");
    }

    public final void bindActor(ScriptArenaActor actor) {
        // Removal uses newly built references, not the objects added in start(). Whether they
        // match depends on MethodRef equality.
        EventDispatcher eventDispatcher = (this.overrideA != null ? this.overrideA : getScriptA().getActor()).getOnPlayChange();
        MethodRef listener = new MethodRef(1, this, InteractionScript.class, "onAPlayChange", "onAPlayChange(Z)V", 0, 1);
        eventDispatcher.getClass();
        eventDispatcher.remove(listener);
        EventDispatcher eventDispatcher2 = (this.overrideB != null ? this.overrideB : getScriptB().getActor()).getOnPlayChange();
        MethodRef listener2 = new MethodRef(1, this, InteractionScript.class, "onBPlayChange", "onBPlayChange(Z)V", 0, 2);
        eventDispatcher2.getClass();
        eventDispatcher2.remove(listener2);
        // Finishes any unfinished activity on the actor, clears its draw depth to NaN and detaches
        // it from its parent actor.
        if (!((BowlObject) actor.getActor()).isActivityFinished()) {
            ((BowlObject) actor.getActor()).updateActivityFinished();
        }
        ((BowlObject) actor.getActor()).setDrawZ(Float.NaN);
        if (((BowlObject) actor.getActor()).parentActor != null) {
            GaitActor actorObject = (BowlObject) actor.getActor();
            GaitActor parent = actorObject.parentActor;
            if (parent != null) {
                parent.removeChild(actorObject);
            }
        }
        MethodRef expectedListener = actor.equals(getScriptA()) ? new MethodRef(1, this, InteractionScript.class, "thinkingA", "thinkingA(Lyo/lib/mp/gl/landscape/arena/ScriptArenaActor;)V", 0, 3) : new MethodRef(1, this, InteractionScript.class, "thinkingB", "thinkingB(Lyo/lib/mp/gl/landscape/arena/ScriptArenaActor;)V", 0, 4);
        // The actor's own AI is extracted and restarted only while its callback still equals this
        // script's thinking reference for that side.
        if (Intrinsics.areEqual(actor.callback, expectedListener)) {
            actor.extractAI();
            actor.getAi().start();
        }
        // Drops the partner link added in start.
        actor.listeners.clear();
    }

    public void onStart() {
        // to override
    }

    public void start() {
        this.started = true;
        LandscapeActor overrideA = this.overrideA;
        LandscapeActor overrideB = this.overrideB;
        // A missing script is taken from the override actor's current script, which must be a
        // ScriptArenaActor.
        if (this.scriptA == null && overrideA != null) {
            Script currentScript = overrideA.getCurrentScript();
            currentScript.getClass();
            this.scriptA = (ScriptArenaActor) currentScript;
        }
        if (this.scriptB == null && overrideB != null) {
            Script currentScript2 = overrideB.getCurrentScript();
            currentScript2.getClass();
            this.scriptB = (ScriptArenaActor) currentScript2;
        }
        // Each script's listeners are cleared and then hold only its partner.
        getScriptA().listeners.clear();
        getScriptB().listeners.clear();
        getScriptA().listeners.add(getScriptB());
        getScriptB().listeners.add(getScriptA());
        onStart();
        // An id containing goTarget on either side is rejected before AI injection: both ids and
        // activities are recorded for diagnostics and an illegal state is raised.
        if (StringUtils.contains(getScriptA().id, "goTarget") || StringUtils.contains(getScriptB().id, "goTarget")) {
            Diagnostics log = Diagnostics.instance;
            Diagnostics.putString("a.id", getScriptA().id);
            Diagnostics.putString("b.id", getScriptB().id);
            Diagnostics.putString("a.activity", ((BowlObject) getScriptA().getActor()).getActivity());
            Diagnostics.putString("b.activity", ((BowlObject) getScriptB().getActor()).getActivity());
            Errors.illegalState("Unexpected script");
            return;
        }
        getScriptA().injectAI(this, new MethodRef(1, this, InteractionScript.class, "thinkingA", "thinkingA(Lyo/lib/mp/gl/landscape/arena/ScriptArenaActor;)V", 0, 5));
        getScriptB().injectAI(this, new MethodRef(1, this, InteractionScript.class, "thinkingB", "thinkingB(Lyo/lib/mp/gl/landscape/arena/ScriptArenaActor;)V", 0, 6));
        // Finish listeners are added with addOnce, so each fires at most once.
        EventDispatcher finishListenersA = getScriptA().finishListeners;
        ScriptFinishListener listener = new ScriptFinishListener(this, 0);
        finishListenersA.getClass();
        finishListenersA.addOnce(listener);
        EventDispatcher finishListenersB = getScriptB().finishListeners;
        ScriptFinishListener listener2 = new ScriptFinishListener(this, 1);
        finishListenersB.getClass();
        finishListenersB.addOnce(listener2);
        InteractionMode currentMode = this.mode;
        int ordinal = currentMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                } else {
                    getScriptB().getAi().start();
                }
            } else {
                getScriptA().getAi().start();
            }
        } else {
            getScriptA().getAi().start();
            getScriptB().getAi().start();
        }
        ScriptedActor scriptActorA = this.overrideA != null ? this.overrideA : getScriptA().getActor();
        ScriptedActor scriptActorB = this.overrideB != null ? this.overrideB : getScriptB().getActor();
        // If either actor is paused, the other is paused too, e.g. A paused and B playing leaves
        // both paused.
        if (!scriptActorA.isPlay()) {
            scriptActorB.setPlay(false);
        }
        if (!scriptActorB.isPlay()) {
            scriptActorA.setPlay(false);
        }
        // Play-change listeners are added last; bindActor removes them during teardown.
        EventDispatcher eventDispatcher = (this.overrideA == null ? getScriptA().getActor() : this.overrideA).getOnPlayChange();
        MethodRef listener3 = new MethodRef(1, this, InteractionScript.class, "onAPlayChange", "onAPlayChange(Z)V", 0, 7);
        eventDispatcher.getClass();
        eventDispatcher.add(listener3);
        EventDispatcher eventDispatcher2 = (this.overrideB == null ? getScriptB().getActor() : this.overrideB).getOnPlayChange();
        MethodRef listener4 = new MethodRef(1, this, InteractionScript.class, "onBPlayChange", "onBPlayChange(Z)V", 0, 8);
        eventDispatcher2.getClass();
        eventDispatcher2.add(listener4);
    }

    public abstract void onThinkingA(ScriptArenaActor scriptArenaActor);

    public abstract void onThinkingB(ScriptArenaActor scriptArenaActor);
}
