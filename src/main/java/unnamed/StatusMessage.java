package unnamed;

/** A status text posted to the main thread, with its kind. */
public final class StatusMessage {
    public final String text;
    public final int kind;

    public StatusMessage(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
