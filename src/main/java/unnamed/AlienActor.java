package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The alien who comes with the UFO and talks to the grandpa.
 */
public class AlienActor extends BowlObject {
    public int renderMode;

    public AlienActor(VillageArena arena) {
        super(arena);
        hideUntilPlaced();
    }

    public final void setRenderMode(int mode) {
        renderMode = mode;
    }
}
