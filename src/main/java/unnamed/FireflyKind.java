package unnamed;

/** What a Firefly insect looks like: a glowing firefly, a night moth or a day butterfly. */
public enum FireflyKind {
    FIREFLY,
    MOTH,
    BUTTERFLY
}
