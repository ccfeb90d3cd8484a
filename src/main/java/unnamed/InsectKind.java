package unnamed;

/**
 * Kinds of flying insects; the ordinal picks the skin (1 moth, 2 firefly).
 */
public enum InsectKind {
    BUTTERFLY,
    MOTH,
    FIREFLY
}
