package unnamed;

/** The arena's ticker entry, by kind. */
public final class ArenaTask {
    public final VillageArena arena;
    public final int kind;

    public ArenaTask(VillageArena arena, int kind) {
        this.arena = arena;
        this.kind = kind;
    }
}
