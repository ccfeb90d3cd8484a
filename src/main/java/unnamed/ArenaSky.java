package unnamed;

/** The arena's sky as its scenes ask it: whether it is night now, and its flyers (Santa, Ded Moroz). */
public final class ArenaSky {
    public final VillageArena arena;
    public final ActorGroup flyer;

    public ArenaSky(VillageArena arena) {
        this.arena = arena;
        this.flyer = new ActorGroup(arena, SantaScript.class);
    }

    public boolean isNight() {
        return arena.getLandscape().getContext().isNight();
    }
}
