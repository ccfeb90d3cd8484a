package unnamed;

/** Settings of the app the screen reads. */
public class AppSettings {
    /** The app's setting of the key (YoModel's settings); null when unset. */
    public static String get(String key) {
        return yo.lib.mp.model.YoModel.settings.getString(key);
    }

    public static void put(String key, String value) {
        yo.lib.mp.model.YoModel.settings.setString(key, value);
    }
}
