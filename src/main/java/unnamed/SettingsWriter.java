package unnamed;

/** Writes one of the app's settings by key (DomainResolver stores the last connected root domain; ServerConfig reads it). */
public final class SettingsWriter {
    public static void d(String key, String value) {
        yo.lib.mp.model.YoModel.settings.setString(key, value);
    }
}
