package unnamed;

/** The lite and full runtimes' new instance schemas. */
public final class NewInstanceSchemas {
    public static final NewInstanceSchema LITE = new NewInstanceSchema();
    public static final NewInstanceSchema FULL = new NewInstanceSchema();

    private NewInstanceSchemas() {
    }
}
