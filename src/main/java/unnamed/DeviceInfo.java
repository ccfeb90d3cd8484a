package unnamed;

/** What kind of device the app runs on. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** A phone: its smallest screen side is under 600 dp. */
    public static boolean isPhone() {
        return AppContext.get().getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
