package unnamed;

/** The arena's sky as its scenes ask it: whether it is night now. */
public final class ArenaSky {
    public final VillageArena arena;

    public ArenaSky(VillageArena arena) {
        this.arena = arena;
    }

    public boolean isNight() {
        return arena.getLandscape().getContext().isNight();
    }
}
