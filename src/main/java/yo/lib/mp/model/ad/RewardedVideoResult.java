package yo.lib.mp.model.ad;

/** How a rewarded video ended, by id. */
public final class RewardedVideoResult {
    public final int id;

    public RewardedVideoResult(int id) {
        this.id = id;
    }
}
