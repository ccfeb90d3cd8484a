package unnamed;

/** The lite and full runtimes' map field schemas. */
public final class MapFieldSchemas {
    public static final MapFieldSchema LITE = new MapFieldSchema();
    public static final MapFieldSchema FULL = new MapFieldSchema();

    private MapFieldSchemas() {
    }
}
