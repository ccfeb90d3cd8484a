package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A UFO visiting the village; startVisit flies it in.
 */
public class UfoActor extends BowlObject {
    public UfoActor(VillageArena arena) {
        super(arena);
        setName("ufo");
    }

    public final void startVisit() {
        runScript(new FlyScript(this, 0.1f));
    }
}
