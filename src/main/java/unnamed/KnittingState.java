package unnamed;

/** The next round of GrandmaKnittingScript: knitting on, the cat's easy or hard play with the clew, the tangled clew, or the end. */
public enum KnittingState {
    LOOP,
    PLAY_EASY,
    PLAY_HARD,
    PLAY_TANGLED,
    FINISH
}
