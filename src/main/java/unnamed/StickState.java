package unnamed;

/**
 * The round DogStickPlayScript plays, by ordinal: 0 none yet, 1 the dog throws the stick and the
 * grandpa fetches it, 2 the dog fakes the throw, then throws and the grandpa jump-bites it back.
 */
public enum StickState {
    IDLE,
    THROW_BRING_BACK,
    FAKE_THROW_JUMP_CATCH_BRING_BACK
}
