package unnamed;

/** Marks a house actor whose season skins are plain ("season/<season>"), not one per house skin. */
public interface PlainSeasonArena {
}
