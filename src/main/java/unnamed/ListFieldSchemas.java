package unnamed;

/** The lite and full runtimes' repeated field schemas. */
public final class ListFieldSchemas {
    public static final ListFieldSchema LITE = new ListFieldSchema();
    public static final ListFieldSchema FULL = new ListFieldSchema();

    private ListFieldSchemas() {
    }
}
