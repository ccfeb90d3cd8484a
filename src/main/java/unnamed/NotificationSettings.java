/*
 * Process-wide notification preferences kept in static fields, together with a single settings
 * node named "notification". The node owns four channel children: temperature, alerts, rain and
 * temperature leaps. doReadJson loads each flag with a default and reports the old and new values
 * to invalidateOnChange before assigning. doWriteJson writes the flags back. Tablet detection
 * changes several defaults: landscape notifications and the rain and temperature-leap channels
 * start off on tablets.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.Map;

import yo.lib.mp.model.LicenseManager;
import yo.lib.mp.model.YoModel;

public final class NotificationSettings extends SettingsBase {
    /**
     * Loaded from "enableForecast". When the key is missing it defaults to true only for a license
     * that is both free and trial.
     */
    public static boolean forecastEnabled;
    /** How much the app notifies (the new-landscapes guide reads it). */
    public static int level;
    /**
     * Defaults to false when absent, and like enableForecast it is always written.
     */
    public static boolean systemBlocked;
    public static final NotificationSettings INSTANCE;
    public static boolean enabled;
    public static boolean enabledOnLockScreen;
    public static boolean landscapeEnabled;
    /**
     * Starts as "default", and doReadJson keeps a stored value only below SDK 29.
     */
    public static String theme;
    /**
     * The temperature and alerts channels start enabled everywhere, while the rain and
     * temperature-leap channels start enabled only on non-tablets.
     */
    public static final NotificationChannelSettings temperatureChannel;
    public static final NotificationChannelSettings alertsChannel;
    public static final NotificationChannelSettings rainChannel;
    public static final NotificationChannelSettings temperatureLeapChannel;

    static {
        NotificationSettings notificationSettings = new NotificationSettings("notification");
        INSTANCE = notificationSettings;
        enabled = true;
        enabledOnLockScreen = true;
        landscapeEnabled = !ServerUtils.isTablet();
        theme = "default";
        NotificationChannelSettings notificationChannel = new NotificationChannelSettings("temperature", 2);
        notificationChannel.enabled = true;
        temperatureChannel = notificationChannel;
        NotificationChannelSettings notificationChannel2 = new NotificationChannelSettings("alerts", 0);
        notificationChannel2.enabled = true;
        alertsChannel = notificationChannel2;
        NotificationChannelSettings notificationChannel3 = new NotificationChannelSettings("rain", 1);
        notificationChannel3.enabled = !ServerUtils.isTablet();
        rainChannel = notificationChannel3;
        NotificationChannelSettings notificationChannel4 = new NotificationChannelSettings("temperature_leap", 3);
        notificationChannel4.enabled = !ServerUtils.isTablet();
        temperatureLeapChannel = notificationChannel4;
        // The children are attached only after each channel's enabled default has been set.
        notificationSettings.addChild(temperatureChannel);
        notificationSettings.addChild(alertsChannel);
        notificationSettings.addChild(rainChannel);
        notificationSettings.addChild(temperatureLeapChannel);
    }

    public NotificationSettings(String str) {
        super(str);
    }

    @Override
    public final void doReadJson(kotlinx.serialization.json.JsonObject cVar) {
        // This flag starts true and is cleared unless the manufacturer matches and the model
        // contains neither marker substring.
        boolean isHuawei = true;
        boolean readBoolean = JsonUtils.readBoolean(cVar, "enable", true);
        Boolean valueOf = Boolean.valueOf(enabled);
        Boolean valueOf2 = Boolean.valueOf(readBoolean);
        NotificationSettings notificationSettings = INSTANCE;
        // Each field follows the same order: read it with a default, hand the old and new boxed
        // values to invalidateOnChange, then assign. This way the comparison sees the value from
        // before the update.
        notificationSettings.invalidateOnChange(valueOf, valueOf2);
        enabled = readBoolean;
        boolean readBoolean2 = JsonUtils.readBoolean(cVar, "enableOnLockScreen", true);
        notificationSettings.invalidateOnChange(Boolean.valueOf(enabledOnLockScreen), Boolean.valueOf(readBoolean2));
        enabledOnLockScreen = readBoolean2;
        LicenseManager licenseManager = YoModel.INSTANCE.getLicenseManager();
        // For example, a free trial license with no stored key gets true, and a paid license gets
        // false.
        boolean readBoolean3 = JsonUtils.readBoolean(cVar, "enableForecast", licenseManager.isFree() && licenseManager.isTrial());
        notificationSettings.invalidateOnChange(Boolean.valueOf(forecastEnabled), Boolean.valueOf(readBoolean3));
        forecastEnabled = readBoolean3;
        boolean readBoolean4 = JsonUtils.readBoolean(cVar, "systemBlocked", false);
        notificationSettings.invalidateOnChange(Boolean.valueOf(systemBlocked), Boolean.valueOf(readBoolean4));
        systemBlocked = readBoolean4;
        // A missing key gives !isTablet(), so tablets read false and phones true. doWriteJson
        // passes the same default to writeBooleanWithDefault.
        boolean readBoolean5 = JsonUtils.readBoolean(cVar, "enableLandscapeNotifications", !ServerUtils.isTablet());
        notificationSettings.invalidateOnChange(Boolean.valueOf(landscapeEnabled), Boolean.valueOf(readBoolean5));
        landscapeEnabled = readBoolean5;
        String defaultTheme = "default";
        String readString = JsonUtils.readString(cVar, "theme", "default");
        String str2 = Build.MANUFACTURER;
        Locale locale = Locale.ROOT;
        // Both sides are lowercased with Locale.ROOT, so the manufacturer match ignores case
        // regardless of the device locale.
        String lowerCase = str2.toLowerCase(locale);
        String lowerCase2 = "Huawei".toLowerCase(locale);
        if (StringUtils.contains(lowerCase, lowerCase2)) {
            String str3 = Build.MODEL;
            // The model test is case-sensitive: any model containing the capital letter checked
            // here clears the flag.
            if (StringUtils.contains(str3, "Nexus") || StringUtils.contains(str3, "Y")) {
                isHuawei = false;
            }
        } else {
            isHuawei = false;
        }
        // The further manufacturer tests run only on non-legacy builds or SDK 28 and above, and
        // only when the flag was cleared.
        if ((!BuildFlags.legacy || Build.VERSION.SDK_INT >= 28) && !isHuawei) {
            // the results of these vendor checks are not used
            String lowerCase3 = str2.toLowerCase(locale);
            String lowerCase4 = "Letv".toLowerCase(locale);
            if (!StringUtils.contains(lowerCase3, lowerCase4)) {
                String lowerCase5 = str2.toLowerCase(locale);
                String lowerCase6 = "Coolpad".toLowerCase(locale);
                if (!StringUtils.contains(lowerCase5, lowerCase6)) {
                    String lowerCase7 = str2.toLowerCase(locale);
                    String lowerCase8 = "asus".toLowerCase(locale);
                    if (!StringUtils.contains(lowerCase7, lowerCase8)) {
                        String lowerCase9 = str2.toLowerCase(locale);
                        String lowerCase10 = "LeMobile".toLowerCase(locale);
                        if (!StringUtils.contains(lowerCase9, lowerCase10)) {
                            String lowerCase11 = str2.toLowerCase(locale);
                            String lowerCase12 = "nubia".toLowerCase(locale);
                            StringUtils.contains(lowerCase11, lowerCase12);
                        }
                    }
                }
            }
        }
        // From SDK 29 on, theme is reset to "default" whatever the JSON holds. The stored theme
        // survives only on older versions.
        theme = Build.VERSION.SDK_INT < 29 ? readString : defaultTheme;
    }

    @Override
    public final void doWriteJson(Map map) {
        // enable, enableOnLockScreen and enableLandscapeNotifications go through
        // writeBooleanWithDefault with the defaults doReadJson uses. enableForecast and
        // systemBlocked are written plainly.
        JsonUtils.writeBooleanWithDefault(map, "enable", enabled, true);
        JsonUtils.writeBooleanWithDefault(map, "enableOnLockScreen", enabledOnLockScreen, true);
        JsonUtils.writeBoolean(map, "enableForecast", forecastEnabled);
        JsonUtils.writeBoolean(map, "systemBlocked", systemBlocked);
        JsonUtils.writeBooleanWithDefault(map, "enableLandscapeNotifications", landscapeEnabled, !ServerUtils.isTablet());
        JsonUtils.writeString(map, "theme", theme);
    }
}
