package unnamed;

/** Which callback a transition's observers get. */
public enum TransitionNotice {
    ON_START,
    ON_END,
    ON_CANCEL
}
