package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Once the pet (the cat) is ready, starts its scene of the given kind (13: the cat's own activity, CatScript). */
public final class DogPetAction implements ActionHandler {
    public final BowlObject pet;
    public final int kind;

    public DogPetAction(BowlObject pet, int kind) {
        this.pet = pet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actor) {
        if (kind == 13) {
            // The cat's own activity (CatScript): it idles or meets the second cat, then walks off.
            CatScript activity = new CatScript(pet);
            activity.activity = true;
            activity.flags = 1;
            pet.attach(activity, null);
            return kotlin.Unit.INSTANCE;
        }
        ScriptArenaActor script = new ScriptArenaActor(pet.getName());
        script.flags = 1;
        pet.attach(script, null);
        return kotlin.Unit.INSTANCE;
    }
}
