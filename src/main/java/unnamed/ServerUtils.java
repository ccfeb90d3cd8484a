package unnamed;

/**
 * Build-wide server settings.
 */
public final class ServerUtils {
    public static Vendor vendor = Vendor.GOOGLE;

    private ServerUtils() {
    }
}
