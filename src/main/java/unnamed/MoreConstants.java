package unnamed;

/** Places of the arena's background villagers. */
public class MoreConstants {
    public static final ArenaKind[] backgroundLocations = {ArenaKind.GRASS, ArenaKind.ABOVE_ROAD};
}
