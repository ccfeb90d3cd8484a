package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Once the dog is ready, starts its scene of the given kind (the switchboard's only one, 3: the dog's life
 * at its kennel, KennelLifeScript, the kind VillageArena's DogCallback(dog, 3) starts it with).
 */
public final class DogAction implements ActionHandler {
    public final BowlObject dog;
    public final int kind;

    public DogAction(BowlObject dog, int kind) {
        this.dog = dog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actor) {
        dog.runScript(new KennelLifeScript());
        return kotlin.Unit.INSTANCE;
    }
}
