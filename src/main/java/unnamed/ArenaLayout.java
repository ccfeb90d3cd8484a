package unnamed;

/**
 * Where the arena's scenes place things.
 */
public final class ArenaLayout {
    public final VillageArena arena;

    public ArenaLayout(VillageArena arena) {
        this.arena = arena;
    }

    /** The x where an actor peeks out of the house: the door's (GUESS). */
    public float getPeekX() {
        return Home.of(arena).door.getBaseX();
    }
}
