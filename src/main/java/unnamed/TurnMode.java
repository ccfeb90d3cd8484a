package unnamed;

/** Where a villager turns his look: at a target actor, or about at random. */
public enum TurnMode {
    RANDOM,
    TARGET
}
