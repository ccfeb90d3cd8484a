package unnamed;

/** The semantics action keys (a copy of Compose's SemanticsActions) that the copies read. */
public final class ActionKeys {
    /** Sets a node's text; its action takes the new text (Compose's SetText). */
    public static final PropertyKey SET_TEXT = new PropertyKey("SetText");

    private ActionKeys() {
    }
}
