package unnamed;

import kotlin.jvm.functions.Function0;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Runs once a scene's prop is loaded (kind 20: the shaman's drum): puts it, hidden, into the arena. */
public final class LoadedHandler implements Function0 {
    public final int kind;
    public final ScriptArenaActor scene;
    public final BowlObject prop;

    public LoadedHandler(int kind, ScriptArenaActor scene, BowlObject prop) {
        this.kind = kind;
        this.scene = scene;
        this.prop = prop;
    }

    @Override
    public Object invoke() {
        if (scene.running) {
            scene.getChildRoot().addChild(prop);
        }
        return kotlin.Unit.INSTANCE;
    }
}
