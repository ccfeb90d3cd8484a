package unnamed;

/** The way the cat walks over the roofs: the arena's roof route, or route 1 or 2 (the boots walk). */
public final class CatRoofRoute {
    public final VillageArena arena;
    public final int kind;

    public CatRoofRoute(VillageArena arena) {
        this.arena = arena;
        this.kind = 0;
    }

    public CatRoofRoute(int kind) {
        this.arena = null;
        this.kind = kind;
    }
}
