package unnamed;

/** The layout direction of the app's language. */
public final class Localization {
    public static boolean isRtl;
}
