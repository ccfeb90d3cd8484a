package unnamed;

/** The layout direction of the app's language. */
public final class Localization {
    public static boolean isRtl;

    /** The text of a key in the app's language (Strings.translate). */
    public static String translate(String key) {
        return Strings.translate(key);
    }

    /** The same as translate. */
    public static String get(String key) {
        return Strings.translate(key);
    }
}
