package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life script of the village pig, by kind: 0 lives by the pig's daily behaviour
 * (PigWanderState). It hands the pig over once the pig is loaded and placed.
 */
public final class PigCallback extends ActorLifeScript {
    public final Joint actor;
    public final int kind;

    public PigCallback(Joint actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public BowlObject lifeActor() {
        return actor;
    }

    @Override
    public Script createActivity() {
        switch (kind) {
            case 0:
                return new PigWanderState();
            default:
                throw new IllegalStateException("PigCallback: no case for kind " + kind);
        }
    }
}
