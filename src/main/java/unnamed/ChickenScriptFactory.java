package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The script a walking chicken runs, by kind: 20 is the flock walk, sharing count with the other
 * chickens: the chicken grazes about the flock's home node (ChickenBehavior), count spots long.
 */
public final class ChickenScriptFactory extends ChickenScript {
    public static final int HOME_NODE = 25;

    public final int kind;

    public ChickenScriptFactory(int kind, kotlin.jvm.internal.Ref.IntRef count, Object actor) {
        super(count, actor);
        this.kind = kind;
    }

    @Override
    public Script createWalk() {
        switch (kind) {
            case 20: {
                ChickenBehavior behavior = new ChickenBehavior(HOME_NODE);
                behavior.onAttach((BowlObject) actor);
                return behavior;
            }
            default:
                throw new IllegalStateException("ChickenScriptFactory: no walk for kind " + kind);
        }
    }
}
