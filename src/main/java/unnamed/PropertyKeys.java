package unnamed;

/** The semantics property keys (a copy of Compose's SemanticsProperties) that the copies write. */
public final class PropertyKeys {
    /** The text value of a node (Compose's InputText). */
    public static final PropertyKey textValue = new PropertyKey("InputText");

    /** The texts of a node (Compose's Text). */
    public static final PropertyKey TEXT = new PropertyKey("Text");

    private PropertyKeys() {
    }
}
