package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life script of the village horse, by kind: 0, a horse that canWander walks around its
 * ground, one walk after another (an ArenaActivity "horse_wander"); one that cannot idles. It hands
 * the horse over once the horse is loaded and placed.
 */
public final class HorseCallback extends ActorLifeScript {
    public final CowActor actor;
    public final int kind;

    public HorseCallback(CowActor actor, int kind) {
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
                if (!actor.canWander) {
                    return new IdleScript();
                }
                return new ArenaActivity("horse_wander") {
                    @Override
                    public void next() {
                        startChild(wanderCow(), null);
                    }
                };
            default:
                throw new IllegalStateException("HorseCallback: no case for kind " + kind);
        }
    }
}
