package yo.lib.mp.model.ad;

import rs.core.RsError;
import unnamed.ImageLoadTask;

/** Loads the native splash ad. Ads are a stand-in here: the load ends with no ad. */
public class NativeSplashAdLoadTask extends ImageLoadTask {
    @Override
    public void doStart() {
        errorFinish(new RsError("noAd", "No ad", (String) null));
    }
}
