package unnamed;

/** Which sides of a two-actor scene get a script of their own: the first actor's, the second's, or both. */
public enum UpdateMode {
    START,
    END,
    BOTH
}
