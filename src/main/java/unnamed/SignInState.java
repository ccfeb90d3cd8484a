package unnamed;

/**
 * The comment input's sign-in and send state, told apart by ordinal (CommentsSignInHandler):
 * SENDING disables the editor, FAILED re-enables it keeping the text, the others clear it.
 */
public enum SignInState {
    IDLE,
    SENDING,
    SENT,
    FAILED
}
