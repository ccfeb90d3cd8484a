package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a scene's helper script on first use (held in a CallbackWrapper); kind picks the scene.
 */
public final class ScriptFactory implements Function0 {
    public final Object owner;
    public final int kind;

    public ScriptFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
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
