package unnamed;

/** The layout direction of the app's language. */
public final class Localization {
    public static boolean isRtl;

    /** The text of a key in the app's language (Strings.translate). */
    public static String translate(String key) {
        return Strings.translate(key);
    }

    /** The two-letter language of a tag (Strings.getLanguage). */
    public static String getLanguage(String tag) {
        return Strings.getLanguage(tag);
    }

    /** The same as translate. */
    public static String get(String key) {
        return Strings.translate(key);
    }
}
