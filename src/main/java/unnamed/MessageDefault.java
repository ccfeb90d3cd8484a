package unnamed;

/** A shared default of a message kind (Defaults.DEFAULT_INSTANCE is kind 0). */
public final class MessageDefault {
    public final int kind;

    public MessageDefault(int kind) {
        this.kind = kind;
    }
}
