package unnamed;

import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A Script bound to one actor: onAttach gives it the actor, which getActor() then requires.
 */
public abstract class ScriptActorBase extends Script implements ActorRef {
    public LandscapeActor actor;

    public ScriptActorBase() {
        super();
    }

    public final LandscapeActor getActor() {
        LandscapeActor value = this.actor;
        for (Script p = this.parent; value == null && p != null; p = p.parent) {
            if (p instanceof ScriptActorBase) {
                value = ((ScriptActorBase) p).actor;
            }
        }
        if (value == null) {
            ErrorReporter.throwUninitialized("actor");
            throw null;
        }
        // Kept: a finished parent drops its own parent, and onFinish may still ask (a go's marker).
        this.actor = value;
        return value;
    }

    /** The sound player of the actor's arena. */
    public final SoundPlayer soundContext() {
        return ((yo.lib.mp.gl.landscape.arena.BowlObject) getActor()).soundController;
    }

    /** The actor as the display object the script moves. */
    public final LandscapeActor getView() {
        return getActor();
    }

    /** ScriptArenaActor.queueCommand, under the names the scenes use. */
    public static void queuePose(ScriptArenaActor actor, String name, int mask) {
        ScriptArenaActor.queueCommand(actor, name, mask);
    }

    /** Queues a turn of the actor (DirectionFlags: direction, 16 = at once). */
    public static void addDirectionChange(ScriptArenaActor actor, int flags) {
        Script.enqueueScript(actor, new DirectionChange(new DirectionFlags(flags)));
    }

    public static void playAnimation(ScriptArenaActor actor, String name, int mask) {
        ScriptArenaActor.queueCommand(actor, name, mask);
    }

    public static void addAnimation(ScriptArenaActor actor, String name, int mask) {
        ScriptArenaActor.queueCommand(actor, name, mask);
    }

    /** The actor, under the names the scenes give it. */
    public final LandscapeActor getBowl() {
        return getActor();
    }

    public Object getArena() {
        return getActor();
    }

    public final LandscapeActor getTarget() {
        return getActor();
    }

    /** Gives the script its actor before it runs. */
    public void setTarget(LandscapeActor actor) {
        onAttach(actor);
    }

    public final LandscapeActor getSpineActor() {
        return getActor();
    }

    public final LandscapeActor actor() {
        return getActor();
    }

    public final LandscapeView landscape() {
        return getActor().landscapeView;
    }

    public final SoundPool sounds() {
        return landscape().soundPool();
    }

    public LandscapeActor getLandscape() {
        return getActor();
    }

    public final rs.lib.mp.spine.SpineObject getSpine() {
        return ((GaitActor) getActor()).spine;
    }

    /** Drops what the script was doing, so that a new request can start; reason may be null. */
    public void reset(Object reason) {
        if (running) {
            cancel();
        }
    }

    public void onAttach(LandscapeActor actor) {
        this.actor = actor;
    }

    /** The actor turned (ScriptArenaActor listens to its direction changes while it runs). */
    public final void onActorDirectionChange() {
        onDirectionChanged(getActor().getDirection());
    }

    public void onDirectionChanged(int direction) {
    }

    /**
     * Lets the script put its animation overrides on the actor; called before the script starts.
     */
    public void applyAnimationOverrides() {
    }

    @Override
    public void onReady() {
        if (this.actor != null) {
            this.applyAnimationOverrides();
        }
    }

    /**
     * Logs the script chain down to the running leaf script.
     */
    public final void logState() {
        String name = this.actor != null ? this.actor.getName() : "?";
        MpLoggerKt.p("script state, actor=" + name + ", scripts=" + this.getLeafScript().dumpTree("/"));
    }

    @Override
    public void update(long dt) {
        if (this instanceof ScriptArenaActor) {
            CommandQueue moves = ((ScriptArenaActor) this).getCmdQueue();
            if (moves.current != null && !moves.current.isFinished) {
                // The script's next steps wait while its actor walks the route it was given.
                moves.tick(dt);
                return;
            }
        }
        super.update(dt);
        if (this instanceof ScriptArenaActor) {
            ((ScriptArenaActor) this).getCmdQueue().tick(dt);
        }
    }
}
