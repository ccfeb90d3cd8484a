package unnamed;

/** Ad settings. Ads are a stand-in here: no ad kind is enabled. */
public final class AdSettings {
    private AdSettings() {
    }

    public static boolean isRewardedVideoEnabled() {
        return false;
    }
}
