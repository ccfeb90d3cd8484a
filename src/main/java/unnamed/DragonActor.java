package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The three-headed dragon (Gorynych) passing over the village; startShow starts its flight.
 */
public class DragonActor extends BowlObject {
    public DragonActor(VillageArena arena) {
        super(arena);
        setName("dragon");
        hideUntilPlaced();
    }

    public final void startShow() {
        runScript(new FlyScript(this, 0.1f));
    }
}
