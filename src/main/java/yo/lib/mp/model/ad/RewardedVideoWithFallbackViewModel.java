package yo.lib.mp.model.ad;

import rs.core.MpLoggerKt;
import unnamed.ServerUtils;
import unnamed.Signal;

/**
 * Shows a rewarded video (RewardedVideoController listens): the ad's load wait (started, each
 * tick, finished), the show, and the end. No ad network is linked in (ServerUtils.isAdsAvailable
 * is false), so show() logs that no video is available and nothing is shown or rewarded.
 */
public final class RewardedVideoWithFallbackViewModel {
    private final Signal onAdLoadWaitStarted = new Signal(false);
    private final Signal onAdLoadWaitTick = new Signal(false);
    private final Signal onAdLoadWaitFinished = new Signal(false);
    private final Signal onShowRewardedVideo = new Signal(false);
    private final Signal onFinish = new Signal(false);
    public boolean disposed;

    public Signal getOnAdLoadWaitStarted() {
        return onAdLoadWaitStarted;
    }

    public Signal getOnAdLoadWaitTick() {
        return onAdLoadWaitTick;
    }

    public Signal getOnAdLoadWaitFinished() {
        return onAdLoadWaitFinished;
    }

    public Signal getOnShowRewardedVideo() {
        return onShowRewardedVideo;
    }

    public Signal getOnFinish() {
        return onFinish;
    }

    public void show() {
        if (!ServerUtils.isAdsAvailable()) {
            MpLoggerKt.p("RewardedVideoWithFallbackViewModel", "show: no rewarded video is available");
            return;
        }
        onShowRewardedVideo.dispatch();
    }

    public void dispose() {
        disposed = true;
        onAdLoadWaitStarted.removeAll();
        onAdLoadWaitTick.removeAll();
        onAdLoadWaitFinished.removeAll();
        onShowRewardedVideo.removeAll();
        onFinish.removeAll();
    }
}
