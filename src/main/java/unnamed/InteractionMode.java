package unnamed;

/**
 * Which actors' AI an interaction starts: both, only A, only B, or none.
 */
public enum InteractionMode {
    BOTH, A, B, NONE
}
