package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The cart (a sledge in winter) the horse pulls with grandpa on it; the sledge makes no wheel sound. */
public final class HorseCart extends BowlObject {
    public final boolean winter;
    public final boolean muted;

    public HorseCart(VillageArena arena, boolean winter) {
        super(arena);
        this.winter = winter;
        this.muted = winter;
        setName("cart");
        folder = "horse";
        atlasName = "horse";
        skeletonFiles = new String[]{winter ? "sledge.skel" : "cart.skel"};
        defaultAnimation = "animation";
    }
}
