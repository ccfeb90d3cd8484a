package unnamed;

/** The lite runtime's extension schema; the full runtime's (FULL) is not loaded here, so it is null. */
public final class ExtensionSchemas {
    public static final ExtensionSchema LITE = new ExtensionSchema();
    public static final ExtensionSchema FULL = null;

    private ExtensionSchemas() {
    }
}
