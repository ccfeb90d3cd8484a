package unnamed;

/** The arena's crawling bugs: the arena they crawl in. */
public final class BugLayer {
    public final VillageArena arena;

    public BugLayer(VillageArena arena) {
        this.arena = arena;
    }
}
