package unnamed;

/** Build flags of the app. */
public final class AppInfo {
    public static int flags;

    private AppInfo() {
    }
}
