package unnamed;

/**
 * One action of a script's queue (or of an actor's command queue). The runtime sets script and
 * calls start(), which runs onStart(); the action ends by done() or cancel(), either of which
 * marks it finished and dispatches onDone with the action, once. actor is the arena actor the
 * action moves, set by a command queue; without it getActor() gives the owner script's actor.
 */
public class ControllerBase {
    public final EventDispatcher onDone = new EventDispatcher();
    public Script script;
    public ScriptArenaActor actor;
    public boolean isFinished;

    public ControllerBase() {
    }

    /** A controller of one subject (a horse's head: HeadDownController), paused or cancelled as a whole. */
    public Object subject;
    public boolean paused;
    public boolean cancelled;

    public ControllerBase(Object subject) {
        this.subject = subject;
    }

    /** The actor of the arena script this action runs in. */
    public yo.lib.mp.gl.landscape.actor.LandscapeActor actor() {
        ScriptArenaActor arenaScript = getArenaScript();
        return arenaScript != null ? arenaScript.getActor() : null;
    }

    public Object getHorse() {
        return subject;
    }

    /** Brings the controller up to date with its subject; nothing here. */
    public void update() {
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Stops the controller: cancels it. */
    public void stop() {
        cancelled = true;
        cancel();
    }

    public void finish() {
        done();
    }

    /** Runs a script for the controller; onFinish gets it when it ends. */
    public void runScript(Script script, ActionHandler onFinish) {
        script.setFinishCallback(onFinish);
        script.start();
    }

    public Script getOwner() {
        return script;
    }

    public Script getScript() {
        return getOwner();
    }

    /**
     * The actor set on this action (an arena actor's script), or else the owner script when it is
     * one, or else the actor of the owner script, or else the nearest arena actor's script above a
     * plain owner; typed as the caller reads it.
     */
    @SuppressWarnings("unchecked")
    public <T> T getActor() {
        if (actor != null) {
            return (T) actor;
        }
        Script owner = script;
        if (owner instanceof ScriptArenaActor) {
            return (T) owner;
        }
        if (owner instanceof ScriptActorBase) {
            return (T) ((ScriptActorBase) owner).getActor();
        }
        // A plain sub-script (a scene's step) moves the actor of the nearest actor script above it.
        for (Script p = owner == null ? null : owner.parent; p != null; p = p.parent) {
            if (p instanceof ScriptArenaActor) {
                return (T) p;
            }
        }
        return null;
    }

    /**
     * The arena actor's script this action moves: the actor set on it, else the owner script when
     * it is one, else null.
     */
    public final ScriptArenaActor getTarget() {
        return getArenaScript();
    }

    public final ScriptArenaActor getArenaScript() {
        if (actor != null) {
            return actor;
        }
        return script instanceof ScriptArenaActor ? (ScriptArenaActor) script : null;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getCommandName() {
        return getName();
    }

    /** Takes the actor off the arena; nothing here. */
    public void unspawnActor() {
    }

    /** The action whose start runs now (innermost); null: none. */
    public static ControllerBase starting;

    public void start() {
        isFinished = false;
        ControllerBase outer = starting;
        starting = this;
        try {
            onStart();
        } finally {
            starting = outer;
        }
    }

    /** Work of the action; an action that has nothing to wait for calls done() here. */
    public void onStart() {
    }

    /** Called by the runner with the time passed since its last call; nothing here. */
    public void update(float delta) {
    }

    public void done() {
        if (isFinished) {
            return;
        }
        isFinished = true;
        onDone.dispatch(this);
    }

    public void cancel() {
        if (isFinished) {
            return;
        }
        done();
    }
}
