package unnamed;

/** a, the when-mapping of key event types (ComposeViewRootNode reads it, an empty table). */
public final class KeyEventWhenMappings {
    public static final int[] a = new int[0];

    private KeyEventWhenMappings() {
    }
}
