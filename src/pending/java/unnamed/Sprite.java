package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A plain actor of the village arena (the cow): a spine skeleton with no behaviour of its own. */
public class Sprite extends BowlObject {
    public Sprite(VillageArena arena) {
        super(arena);
    }
}
