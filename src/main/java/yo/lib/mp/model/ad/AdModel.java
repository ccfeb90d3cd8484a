package yo.lib.mp.model.ad;

/** The app's ads (stand-in): a rewarded video owner that never shows, and no consent controller. */
public class AdModel {
    public final RewardedVideoOwner rewardedVideoOwner = new RewardedVideoOwner();

    public RewardedVideoOwner getRewardedVideoOwner() {
        return rewardedVideoOwner;
    }

    public Object getConsentController() {
        return null;
    }
}
