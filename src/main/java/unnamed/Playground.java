package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The arena's playground (swings, pull-up bar); the performer is who plays there, else the grandpa. */
public final class Playground {
    public final VillageArena arena;
    public BowlObject performer;

    public Playground(VillageArena arena) {
        this.arena = arena;
    }

    public BowlObject getPerformer() {
        return performer != null ? performer : arena.getGrandpa();
    }
}
