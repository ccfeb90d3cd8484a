package unnamed;

/** A wrapped gift lying in the arena until the dog unwraps it. */
public class GiftActor extends yo.lib.mp.gl.landscape.arena.BowlObject {
    public GiftActor(VillageArena arena) {
        super(arena);
        setName("gift");
    }
}
