package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life script of the village dog, by kind: 3 lives at the kennel (KennelLifeScript, which
 * stands the dog at its kennel). It hands the dog over once the dog is loaded.
 */
public final class DogCallback extends ActorLifeScript {
    public final DogPet actor;
    public final int kind;

    public DogCallback(DogPet actor, int kind) {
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
            case 3:
                return new KennelLifeScript();
            default:
                throw new IllegalStateException("DogCallback: no case for kind " + kind);
        }
    }
}
