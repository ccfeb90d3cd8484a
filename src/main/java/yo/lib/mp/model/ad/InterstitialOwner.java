package yo.lib.mp.model.ad;

import unnamed.Signal;

/** Shows interstitial ads. Ads are a stand-in here: none is shown, the owner is told it closed. */
public class InterstitialOwner {
    public final Signal onClosed = new Signal(false);

    public static void dispatch(InterstitialOwner owner) {
        owner.onClosed.dispatch();
    }
}
