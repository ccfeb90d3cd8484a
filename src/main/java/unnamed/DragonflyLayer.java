package unnamed;

/** The arena's dragonflies: the arena they fly in. */
public final class DragonflyLayer {
    public final VillageArena arena;

    public DragonflyLayer(VillageArena arena) {
        this.arena = arena;
    }
}
