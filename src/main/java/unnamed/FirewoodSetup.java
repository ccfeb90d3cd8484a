package unnamed;

import kotlin.jvm.functions.Function0;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Runs once the woodcutter's firewood prop is loaded (kind 25): puts it, still hidden, into the
 * arena beside the actors and hands it to the scene's model.
 */
public final class FirewoodSetup implements Function0 {
    public final int kind;
    public final WoodcutterScript scene;
    public final BowlObject firewood;

    public FirewoodSetup(int kind, WoodcutterScript scene, BowlObject firewood) {
        this.kind = kind;
        this.scene = scene;
        this.firewood = firewood;
    }

    @Override
    public Object invoke() {
        if (!scene.running) {
            return kotlin.Unit.INSTANCE;
        }
        scene.getChildRoot().addChild(firewood);
        scene.getModel().firewood = firewood;
        return kotlin.Unit.INSTANCE;
    }
}
