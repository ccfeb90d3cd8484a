package unnamed;

/** The pools of passing actors: npcPool (walkers) and birdPool. */
public final class ActorPools extends LandscapePart {
    public final Object npcPool = new NpcPool();
    public final Object birdPool = new BirdPool();

    public ActorPools(int defaultsMask) {
        super(null, defaultsMask);
    }
}
