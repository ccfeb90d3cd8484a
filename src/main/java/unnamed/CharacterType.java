package unnamed;

/** Who a character script plays. */
public enum CharacterType {
    GRANDPA,
    GRANDMA
}
