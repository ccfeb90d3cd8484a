package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Once the dog is ready, starts its scene of the given kind (3: the dog's life at its kennel,
 * KennelLifeScript, the kind VillageArena's DogCallback(dog, 3) starts it with).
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
        if (kind == 3) {
            dog.runScript(new KennelLifeScript());
            return kotlin.Unit.INSTANCE;
        }
        ScriptArenaActor script = new ScriptArenaActor("dog");
        script.flags = 1;
        dog.attach(script, null);
        return kotlin.Unit.INSTANCE;
    }
}
