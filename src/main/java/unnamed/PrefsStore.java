package unnamed;

/** Reads the app's settings by key. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static String get(String key) {
        return yo.lib.mp.model.YoModel.settings.getString(key);
    }
}
