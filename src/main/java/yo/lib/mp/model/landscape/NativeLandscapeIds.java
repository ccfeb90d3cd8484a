package yo.lib.mp.model.landscape;

/**
 * Ids of the landscapes the app ships (native ones): "com.yowindow.NAME", NAME being the short id
 * that the landscape server names their covers and thumbnails by.
 */
public final class NativeLandscapeIds {
    public static final String PREFIX = "com.yowindow.";

    private NativeLandscapeIds() {
    }

    public static boolean isNative(String id) {
        return id != null && id.startsWith(PREFIX);
    }

    /** The short id of a native landscape (com.yowindow.village: village), else null. */
    public static String findShortId(String id) {
        return isNative(id) ? id.substring(PREFIX.length()) : null;
    }
}
