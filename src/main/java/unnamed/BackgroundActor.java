package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A villager far in the background, taken from the pool and added to the arena's content. */
public abstract class BackgroundActor extends BowlObject {
    public BackgroundActor(VillageArena arena) {
        super(arena);
    }

    public void prepare() {
        reset();
    }
}
