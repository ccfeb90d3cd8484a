package unnamed;

/** A flying insect the scenes release in the arena: a firefly, a moth or a butterfly. */
public final class Firefly extends Insect {
    public Firefly(VillageArena arena, FireflyKind kind) {
        super(arena);
        this.kind = InsectKind.valueOf(kind.name());
    }
}
