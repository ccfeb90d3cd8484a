package unnamed;

/** How the app runs: in a test, or as a kiosk (a shop demo without the copyright bar). */
public final class PlatformMode {
    public static boolean isTestMode;
    public static boolean kiosk;

    private PlatformMode() {
    }

    public static boolean isKiosk() {
        return kiosk;
    }
}
