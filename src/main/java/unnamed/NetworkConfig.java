package unnamed;

/** Whether remote landscapes load their thumbnails elsewhere (not through LandscapeThumbnailLoader). */
public final class NetworkConfig {
    public static boolean remoteEnabled;

    private NetworkConfig() {
    }
}
