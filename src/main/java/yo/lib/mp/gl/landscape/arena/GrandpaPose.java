package yo.lib.mp.gl.landscape.arena;

/** Base of the villagers with hands (HandCarrierActor): the animation each track shows, by name. */
public abstract class GrandpaPose extends BowlObject {
    public final String[] animationNames = trackAnims;

    public GrandpaPose(unnamed.VillageArena arena) {
        super(arena);
    }
}
