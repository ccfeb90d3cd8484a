package yo.lib.mp.model.ad;

import yo.lib.mp.model.landscape.LandscapeInfo;

// The landscape's trial after a rewarded video (DispatchLambda 28): on trial only when the ad was watched.
public final class LandscapeInfoRewardUtil {
    private LandscapeInfoRewardUtil() {
    }

    public static void updateTrialModeAfterRewardedVideo(LandscapeInfo info, boolean adWatched) {
        info.trialMode = adWatched;
    }
}
