package yo.lib.mp.model.ad;

/** Loads and shows rewarded videos. Ads are a stand-in here: nothing is loaded or shown. */
public class RewardedVideoOwner {
    public void loadIfRequired() {
    }
}
