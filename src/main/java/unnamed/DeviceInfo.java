package unnamed;

/** What kind of device the app runs on. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** A small screen: its smallest side is under 360 dp. */
    public static boolean isSmallScreen() {
        return AppContext.get().getResources().getConfiguration().smallestScreenWidthDp < 360;
    }

    /** A phone: its smallest screen side is under 600 dp. */
    public static boolean isPhone() {
        return AppContext.get().getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
