package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life script of the village cow, by kind: 2 lives by the cow's wander activity
 * (CowWanderActivity). It hands the cow over once the cow is loaded and placed.
 */
public final class CowCallback extends ActorLifeScript {
    public final Sprite actor;
    public final int kind;

    public CowCallback(Sprite actor, int kind) {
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
            case 2:
                return new CowWanderActivity();
            default:
                throw new IllegalStateException("CowCallback: no case for kind " + kind);
        }
    }
}
