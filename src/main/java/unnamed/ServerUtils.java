package unnamed;

/**
 * Build-wide server settings.
 */
public final class ServerUtils {
    public static Vendor vendor = Vendor.GOOGLE;

    private ServerUtils() {
    }

    /** A tablet: the smallest screen side is 600 dp or more (false before the app has its context). */
    public static boolean isTablet() {
        android.content.Context context = Registry.getInstance().context;
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** No ad network is linked in. */
    public static boolean isAdsAvailable() {
        return false;
    }

    /** The root domain of the app's servers. */
    public static String defaultDomain() {
        return "weather.example";
    }

    /** The root domain of the landscape server; the setting "server.domain" points it elsewhere (this machine). */
    public static String getDomain() {
        return System.getProperty("server.domain", defaultDomain());
    }

    public static final NetworkSignal signal = new NetworkSignal();
    public static final yo.lib.mp.model.YoSettings prefs = yo.lib.mp.model.YoModel.settings;

    /** The root domain server names are joined to when no other is given. */
    public static String getDefaultSuffix() {
        return defaultDomain();
    }

    /** Whether the mobile network the device is on is a Russian one. */
    public static boolean isRussianNetwork() {
        android.content.Context context = Registry.getInstance().context;
        if (context == null) {
            return false;
        }
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        return telephony != null && "ru".equalsIgnoreCase(telephony.getNetworkCountryIso());
    }

    /** Told when the immersive UI setting changes. */
    public static final BooleanSignal state = new BooleanSignal(false);
    /** The app hides the system bars (full screen); dialogs follow. */
    public static boolean immersiveUi;

    public static boolean hasImmersiveUi() {
        return immersiveUi;
    }
}
