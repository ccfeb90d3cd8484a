package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a scene's helper script on first use (held in a CallbackWrapper); kind picks the scene.
 */
public class ScriptFactory implements Function0 {
    public final Object owner;
    public final int kind;
    /** The actor the built script is for; null: the one that runs it. */
    public yo.lib.mp.gl.landscape.actor.LandscapeActor actor;

    public ScriptFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The built script goes to this actor. */
    public final void bind(yo.lib.mp.gl.landscape.actor.LandscapeActor actor) {
        this.actor = actor;
    }

    /** The script, given to the bound actor (if any) when it has none yet. */
    public final Script build() {
        Script script = (Script) invoke();
        if (actor != null && script instanceof ScriptActorBase && ((ScriptActorBase) script).actor == null) {
            ((ScriptActorBase) script).onAttach(actor);
        }
        return script;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 28: {
                // The sunbathing spot: nav node 2, where the scene starts and ends.
                TargetScript script = new TargetScript();
                script.targetNode = 2;
                return script;
            }
            default:
                throw new IllegalStateException("ScriptFactory kind " + kind);
        }
    }
}
