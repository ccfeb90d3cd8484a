package unnamed;

import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A Script bound to one actor: onAttach gives it the actor, which getActor() then requires.
 */
public abstract class ScriptActorBase extends Script {
    public LandscapeActor actor;

    public ScriptActorBase() {
        super();
    }

    public final LandscapeActor getActor() {
        LandscapeActor value = this.actor;
        if (value == null) {
            ErrorReporter.throwUninitialized("actor");
            throw null;
        }
        return value;
    }

    public void onAttach(LandscapeActor actor) {
        this.actor = actor;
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
}
