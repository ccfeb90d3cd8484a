package unnamed;

/** Whether a screen shows its message dialog, and the message. */
public final class DialogState {
    public final boolean visible;
    public final String message;

    public DialogState(boolean visible, String message) {
        this.visible = visible;
        this.message = message;
    }
}
