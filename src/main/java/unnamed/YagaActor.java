package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Baba Yaga flying over the village in her mortar; startFlight sends her across the sky.
 */
public class YagaActor extends BowlObject {
    public YagaActor(VillageArena arena) {
        super(arena);
        setName("yaga");
        hideUntilPlaced();
    }

    public final void startFlight() {
        runScript(new FlyScript(this, 0.1f));
    }
}
