package yo.lib.mp.model.ad;

/** How a rewarded video ended, by id. */
public final class RewardedVideoResult {
    public final int id;
    /** The ad played to its end (no ad network here: never). */
    public boolean adWatched;

    public boolean wasAdWatched() {
        return adWatched;
    }

    public RewardedVideoResult(int id) {
        this.id = id;
    }
}
