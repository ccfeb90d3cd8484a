package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A butterfly of the arena, of the given insect kind. */
public final class BowlButterfly extends Insect {
    public BowlButterfly(VillageArena arena, InsectKind kind) {
        super(arena);
        this.kind = kind;
        setName("butterfly");
        resourceDir = "butterfly";
        atlasName = "butterfly";
        skeletonNames = new String[]{"butterfly.skel"};
    }
}
